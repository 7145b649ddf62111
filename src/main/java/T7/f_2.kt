package T7

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine

/** R8 name of Ktor's OkHttpEngine: its factory object ([v], read before the engine is built). */
object f_2 {
    @JvmField
    val v = OkHttp
}

/** OkHttpEngine(config). */
fun f_2(config: OkHttpConfig): HttpClientEngine = OkHttpEngine(config)
