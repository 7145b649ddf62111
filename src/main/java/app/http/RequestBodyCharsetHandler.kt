/*
 * Builds a suspend handler that takes pending timeline arguments and the current UI state, and
 * acts only once the timeline is loaded and both the arguments and their date are present. The
 * date string is compared with today's date formatted by DateFormats, so both must use that
 * format. Setting viewModel.postTimelineArgs.args to null is what marks the arguments as consumed,
 * and consumeAfterShown decides which branch does it.
 */
package app.http

import android.util.Log
import app.format.DateFormats
import app.timeline.OpenPostAction
import app.timeline.PinnedTimelineItem
import app.timeline.TimelineLoaded
import app.timeline.TimelineUiState
import app.timeline.TimelineViewModel
import app.timeline.args.TimelineArgs

// requestBodyOverwriteCharset (ktor's HttpPlainText request transform, library code) stands in
// RequestBodyOverwriteCharset.kt.

/** Opens the post named by pending timeline arguments once the timeline is loaded. */
fun consumeTimelineArgs(
    viewModel: TimelineViewModel
): suspend (TimelineArgs?, TimelineUiState) -> Unit = { timelineArgs, state ->
    if (state is TimelineLoaded && timelineArgs != null) {
        val targetDateStr = timelineArgs.date
        if (targetDateStr != null) {
            val todayDateStr = DateFormats.format(viewModel.dateProvider.today())

            // For any date other than today nothing is opened here; the selected date is changed
            // instead.
            if (todayDateStr != targetDateStr) {

                viewModel.setSelectedDate(targetDateStr)

                // Without consumeAfterShown the arguments are cleared right after the date switch;
                // with it they stay pending.
                if (!timelineArgs.consumeAfterShown) {
                    viewModel.postTimelineArgs.args.value = null
                    Log.d("Test", "postTimelineArgs consume to null")
                }
            } else {
                val entries = state.itemsByDate[targetDateStr] ?: emptyList()
                var found = false

                // Pinned items take priority: the plain post list for the date is searched only
                // when no pinned item has the id.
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

                // Cleared even when neither list held the post, so an unknown id is dropped rather
                // than retried.
                if (timelineArgs.consumeAfterShown) {
                    viewModel.postTimelineArgs.args.value = null
                    Log.d("Test", "postTimelineArgs consume to null")
                }
            }
        }
    }
}
