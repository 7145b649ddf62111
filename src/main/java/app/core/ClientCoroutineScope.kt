/*
 * Pairs the HttpSend sender with a coroutine context, so a send handler runs as a coroutine scope
 * that can forward requests.
 */
package app.core

import io.ktor.client.plugins.Sender
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class ClientCoroutineScope(
    val httpSendSender: Sender,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
