/*
 * Installs a plugin handler on an HttpClient at one of four points chosen by kind: around each
 * send through HttpSend, before request processing, at request body transform, or at response body
 * transform. install2 casts the untyped handler to the shape its point expects and registers an
 * interceptor that calls it. The interceptor then runs on every later request or response that
 * passes that point. The companion keeps one shared instance per kind.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpSend
import app.http.ApplicationPluginHolder.key as PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline

internal class PluginInstallHook(val kind: Int) : PluginHook {
    override fun install2(client: HttpClient, handler: Function<*>?) {
        when (kind) {
            0 -> {
                val sendHandler = handler as suspend (ClientCoroutineScope, HttpRequestBuilder) -> HttpClientCall
                val plugin = HttpSend
                // HttpSend is looked up among the plugins already installed on the client, so it
                // must be installed before this hook; otherwise error throws
                // IllegalStateException.
                val httpSend = client.attributes.getOrNull(PLUGIN_INSTALLED_LIST)?.getOrNull(HttpSend.key)
                    ?: error("Plugin ${plugin} is not installed. Consider using `install(${HttpSend.key})` in client config first.")
                httpSend.intercept { request ->
                    sendHandler(ClientCoroutineScope(this, client.coroutineContext), request)
                }
            }
            1 -> {
                val setupHandler = handler as suspend (HttpRequestBuilder) -> Unit
                client.requestPipeline.intercept(HttpRequestPipeline.Before) {
                    setupHandler(context)
                }
            }
            2 -> {
                // A null result leaves the request body unchanged for later interceptors, and a
                // non-null result replaces it.
                val transformHandler = handler as suspend (Any?, Any?, Any?, Any?) -> Any?
                client.requestPipeline.intercept(HttpRequestPipeline.Transform) { content ->
                    transformHandler(this, context, content, context.bodyType)?.let { proceedWith(it) }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here; a non-null result is rewrapped with
                // the original type info so later response stages still know the target type.
                val transformHandler = handler as suspend (Any?, Any?, Any?, Any?) -> Any?
                client.responsePipeline.intercept(HttpResponsePipeline.Transform) { (typeInfo, content) ->
                    transformHandler(this, context.response, content, typeInfo)?.let {
                        proceedWith(HttpResponseContainer(typeInfo, it))
                    }
                }
            }
        }
    }
    
    companion object {
        val PLUGIN: PluginInstallHook = PluginInstallHook(0)
        val REQUEST_HOOK: PluginInstallHook = PluginInstallHook(1)
        val RESPONSE_HOOK: PluginInstallHook = PluginInstallHook(2)
        val ERROR_HOOK: PluginInstallHook = PluginInstallHook(3)
    }
}
