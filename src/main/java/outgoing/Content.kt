package outgoing

import io.ktor.http.content.OutgoingContent

/**
 * ktor's `OutgoingContent.NoContent` (a body without payload) under the name the tree's subclasses
 * extend; their `getLength()` is the content's `contentLength`.
 */
abstract class Content : OutgoingContent.NoContent() {
    abstract fun getLength(): Long?

    override val contentLength: Long?
        get() = getLength()
}
