package io.ktor.utils.io

import kotlinx.coroutines.launch

/** Forwarder for Java callers of ktor-io's ByteWriteChannelOperations under its R8 name. */
object L_2 {
    /** `ByteWriteChannel.close(cause)`. */
    @JvmStatic
    fun c(channel: ByteWriteChannel, cause: Throwable?) = channel.close(cause)

    /** `CoroutineScope.launch(context, block = block)` (R8 merged kotlinx.coroutines' `launch$default` here; the mask is its default bits). */
    @JvmStatic
    fun v(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context, block = block)
}
