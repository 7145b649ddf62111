package k8

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel

/**
 * ktor's `OutgoingContent.ReadChannelContent` for subclasses that override its members under their
 * R8 names (a contentLength, b contentType, c headers, d status, e readFrom); it adds nothing else.
 */
abstract class d_2 : OutgoingContent.ReadChannelContent() {
    abstract fun a(): Long?

    abstract fun b(): ContentType?

    abstract fun c(): Headers

    abstract fun d(): HttpStatusCode?

    abstract fun e(): ByteReadChannel

    override val contentLength: Long? get() = a()

    override val contentType: ContentType? get() = b()

    override val headers: Headers get() = c()

    override val status: HttpStatusCode? get() = d()

    override fun readFrom(): ByteReadChannel = e()
}
