package T7

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

/** R8 name of Ktor's OkHttpConfig (the Supabase client's engine settings, ServiceFactory case 10). */
typealias b_2 = OkHttpConfig

/** The OkHttp builder block the graph sets on the engine (OkHttpConfig.config); it is set only. */
var OkHttpConfig.a: OkHttpClient.Builder.() -> Unit
    get() = throw UnsupportedOperationException("OkHttpConfig keeps its block internal")
    set(value) = config(value)
