/*
 * Holds a plugin key, its config and a setup block for a plugin scope; close runs whatever
 * closeAction currently holds, a no-op by default.
 */
package app.core

import io.ktor.util.AttributeKey
import java.io.Closeable

internal class HttpClientSession(
    val key: AttributeKey<*>,
    val config: Any,
    val engine: ClientPluginScope.() -> Unit,
) : Closeable {
    var closeAction: () -> Unit = { /* noop */ }
    override fun close() {
        closeAction()
    }
}
