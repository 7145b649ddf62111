package app.http

import app.common.CharsetNames
import app.net.charset.MediaTypeCharsets
import app.net.content.TextBody
import app.net.http.TextMediaTypes
import app.net.request.RequestBuilder
import app.net.util.RequestMediaTypes
import java.nio.charset.Charset

// requestBodyOverwriteCharset, moved here as it stands from RequestBodyCharsetHandler.kt: ktor's
// HttpPlainText request transform (R8 merged it with the app's consumeTimelineArgs). Library code:
// this file stays out of the build as a copy of the library's (see README).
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
