package io.ktor.utils.io

/** Forwarder for Java callers of ktor-io's ByteWriteChannelOperations under its R8 name. */
object L_2 {
    /** `ByteWriteChannel.close(cause)`. */
    @JvmStatic
    fun c(channel: ByteWriteChannel, cause: Throwable?) = channel.close(cause)
}
