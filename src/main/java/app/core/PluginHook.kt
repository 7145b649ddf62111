package app.core

import io.ktor.client.HttpClient

/**
 * The tree's copy of ktor's `ClientHook`: installs a plugin handler into the client's pipelines.
 * The handler stays untyped until the hook casts it.
 */
internal interface PluginHook {
    fun install2(client: HttpClient, handler: Function<*>?)
}
