/*
 * Pairs a plugin hook with the handler that addHook recorded for it.
 */
package app.core

internal class HookEntry(
    val hook: PluginHook,
    val handler: Function<*>?,
)
