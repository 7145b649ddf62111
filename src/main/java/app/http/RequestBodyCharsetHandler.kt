package app.http

import android.util.Log
import app.common.CharsetNames
import app.format.DateFormats
import app.net.charset.MediaTypeCharsets
import app.net.content.TextBody
import app.net.http.TextMediaTypes
import app.net.request.RequestBuilder
import app.net.util.RequestMediaTypes
import app.timeline.OpenPostAction
import app.timeline.PinnedTimelineItem
import app.timeline.TimelineLoaded
import app.timeline.TimelineUiState
import app.timeline.TimelineViewModel
import app.timeline.args.TimelineArgs
import java.nio.charset.Charset

/** Handle custom text body with user-defined default charset. */
fun requestBodyOverwriteCharset(
    acceptCharset: String,
    defaultCharset: Charset
): suspend (RequestBuilder, Any) -> TextBody? = transform@{ requestBuilder, content ->

    val url = requestBuilder.url

    // An existing Accept-Charset header is left unchanged; the default is added only when none is
    // set.
    if (requestBuilder.headers.get("Accept-Charset") == null) {
        PlainTextLog.logger.trace("Adding Accept-Charset=$acceptCharset to $url")
        requestBuilder.headers.set("Accept-Charset", acceptCharset)
    }

    // Only String bodies are converted; other content returns null so another transformer can take
    // it.
    if (content !is String) return@transform null

    val mediaType = RequestMediaTypes.contentTypeOf(requestBuilder)

    // A declared non-plain content type is left alone; only text/plain or a missing type gets
    // converted here.
    if (mediaType != null && mediaType.type != TextMediaTypes.plain.type)
        return@transform null

    // No declared type means the body is sent as text/plain.
    val type = mediaType ?: TextMediaTypes.plain
    // A charset in the declared type wins over the default; e.g. "text/plain; charset=UTF-16"
    // keeps UTF-16.
    val charsetToUse = mediaType?.let { MediaTypeCharsets.charsetOf(it) } ?: defaultCharset

    PlainTextLog.logger.trace("Sending request body to $url as " + "text/plain with charset $charsetToUse")

    TextBody(content, type.withCharsetName(CharsetNames.nameOf(charsetToUse)))
}

/** Opens the post named by pending timeline arguments once the timeline is loaded. */
fun consumeTimelineArgs(
    viewModel: TimelineViewModel
): suspend (TimelineArgs?, TimelineUiState) -> Unit = { timelineArgs, state ->
    if (state is TimelineLoaded && timelineArgs != null) {
        val targetDateStr = timelineArgs.date
        // Arguments without a date are ignored and never cleared.
        if (targetDateStr != null) {
            val todayDateStr = DateFormats.format(viewModel.dateProvider.today())

            // For another day, switch dates first; the post is opened on a later run once that day
            // is today.
            if (todayDateStr != targetDateStr) {

                viewModel.setSelectedDate(targetDateStr)

                // Arguments not marked to wait are cleared right after the date switch.
                if (!timelineArgs.consumeAfterShown) {
                    viewModel.postTimelineArgs.args.value = null
                    Log.d("Test", "postTimelineArgs consume to null")
                }
            } else {
                // Pinned items are searched first, then the plain posts for the same date; at most
                // one post is opened.
                val entries = state.itemsByDate[targetDateStr] ?: emptyList()
                var found = false

                val pinnedEntry = entries.filterIsInstance<PinnedTimelineItem>()
                    .find { item -> item.post.id == timelineArgs.postId }

                if (pinnedEntry != null) {
                    viewModel.onAction(OpenPostAction(pinnedEntry.post))
                    found = true
                }

                if (!found) {
                    val allPosts = state.postsByDate[targetDateStr] ?: emptyList()
                    val matchedPost = allPosts.find { post -> post.id == timelineArgs.postId }
                    if (matchedPost != null) {
                        viewModel.onAction(OpenPostAction(matchedPost))
                    }
                }

                // Cleared even when no post matched, so the arguments are not reapplied.
                if (timelineArgs.consumeAfterShown) {
                    viewModel.postTimelineArgs.args.value = null
                    Log.d("Test", "postTimelineArgs consume to null")
                }
            }
        }
    }
}
