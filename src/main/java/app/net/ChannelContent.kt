/*
 * Presents another k8.e_2's content type, length, status and headers, but serves the given channel
 * as its body.
 */
package app.net

import io.ktor.utils.io.t_2
import k8.*

class ChannelContent(
    originalContent: k8.e_2,
    val channel: t_2
) : k8.d_2() {

    // Each value is read from originalContent once, at construction; the accessors a through e
    // return these stored fields.
    override val contentType: h8.e_2? = originalContent.b()
    override val contentLength: Long? = originalContent.a()
    override val status: h8.v_2? = originalContent.d()
    override val headers: h8.m_2 = originalContent.c()

    override fun a(): Long? = contentLength

    override fun b(): h8.e_2? = contentType

    override fun c(): h8.m_2 = headers

    override fun d(): h8.v_2? = status

    override fun e(): t_2 = channel
}
