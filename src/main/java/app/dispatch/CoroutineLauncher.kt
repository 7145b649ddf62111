package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Forwarder for kotlinx-coroutines builders called under these names. */
object CoroutineLauncher {
    /** kotlinx's `withContext(context, block)`. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
