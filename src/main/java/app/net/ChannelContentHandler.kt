/*
 * Forwards channelContext.m to handler.e from a suspend function.
 */
package app.net

import io.ktor.utils.io.X_2
import io.ktor.utils.io.m
import k8.e

class ChannelContentHandler(val handler: k8.a_2) {

    suspend fun handle(channelContext: X_2) {
        handler.e(channelContext.m)
    }
}
