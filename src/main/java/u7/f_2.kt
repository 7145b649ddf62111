package u7

import io.ktor.client.engine.HttpClientEngine
import kotlin.time.Duration

/** The graph's SupabaseNetworkConfig(useHTTPS, httpEngine, overrides, requestTimeout): already on the builder [overrides] stands for (see c_2). */
fun f_2(
    @Suppress("UNUSED_PARAMETER") useHTTPS: Boolean,
    @Suppress("UNUSED_PARAMETER") httpEngine: HttpClientEngine?,
    overrides: c_2,
    @Suppress("UNUSED_PARAMETER") requestTimeout: Duration?,
): c_2 = overrides
