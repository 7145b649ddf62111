/*
 * Short names for ktor's channel-writing outgoing content and a suspending forwarder to its
 * writeTo.
 */
package k8

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel

typealias a_2 = OutgoingContent.WriteChannelContent

/** R8 name of `WriteChannelContent.writeTo(channel)`. */
suspend fun OutgoingContent.WriteChannelContent.e(channel: ByteWriteChannel) = writeTo(channel)
