package u7

import android.content.Context
import app.auth.PreferencesSessionManager
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider
import io.ktor.client.engine.HttpClientEngine
import kotlin.time.Duration

/**
 * supabase-kt's SupabaseClientBuilder under its R8 members, as the DI graph (ServiceFactory case 10)
 * fills it: [a] useHTTPS, [b] httpEngine, [c] requestTimeout, [d] defaultSerializer, [a] (the
 * method) install. supabase-kt makes its builder only inside createSupabaseClient, so this one
 * keeps what the graph sets and u7.e_2 hands it to createSupabaseClient. The graph reads the HTTP
 * overrides [e] and plugins [f] to assemble the config by hand (an inlined build()): both stand for
 * this builder. With the app's [context], the Auth plugin keeps its session in the app's own storage
 * (app.auth.PreferencesSessionManager), as supabase-kt's Android artifacts do.
 */
class c_2(val supabaseUrl: String, val supabaseKey: String, private val context: Context) {
    /** As supabase-kt's builder starts it: false for an http:// URL. */
    var a: Boolean = !supabaseUrl.startsWith("http://")

    var b: HttpClientEngine? = null

    var c: Duration? = null

    var d: SupabaseSerializer? = null

    var logLevel: LogLevel? = null

    val e: c_2 get() = this

    val f: c_2 get() = this

    private val installs = mutableListOf<SupabaseClientBuilder.() -> Unit>()

    fun <C, P : SupabasePlugin<C>> a(provider: SupabasePluginProvider<C, P>, config: C.() -> Unit) {
        installs += {
            install(provider) {
                config()
                if (this is AuthConfig) sessionManager = PreferencesSessionManager(context)
            }
        }
    }

    /** Sets what the graph set on supabase-kt's builder and installs the plugins. */
    fun applyTo(builder: SupabaseClientBuilder) {
        builder.useHTTPS = a
        b?.let { builder.httpEngine = it }
        c?.let { builder.requestTimeout = it }
        d?.let { builder.defaultSerializer = it }
        logLevel?.let { builder.defaultLogLevel = it }
        installs.forEach { builder.it() }
    }
}
