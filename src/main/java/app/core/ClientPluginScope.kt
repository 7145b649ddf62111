/*
 * Collects the hooks registered for one client and plugin config. Each addHook call appends a hook
 * with its handler, so the list keeps registration order.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.util.AttributeKey

internal class ClientPluginScope(
    key: AttributeKey<*>,
    val client: HttpClient,
    val pluginConfig: Any,
) {
    val hooks: ArrayList<HookEntry> = ArrayList()
    val onClose: () -> Unit = {}
    
    fun addHook(hook: PluginHook, handler: Function<*>?) {
        hooks.add(HookEntry(hook, handler))
    }
}
