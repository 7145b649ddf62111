package u7

import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.logging.LogLevel

/**
 * The graph's SupabaseClientConfig(host, key, logLevel, network, serializer, plugins): the URL, key,
 * network settings and serializer are already on the builder [plugins] stands for (see c_2); the
 * log level is set on it here.
 */
fun d_2(
    @Suppress("UNUSED_PARAMETER") host: String,
    @Suppress("UNUSED_PARAMETER") key: String,
    logLevel: LogLevel,
    @Suppress("UNUSED_PARAMETER") network: c_2,
    @Suppress("UNUSED_PARAMETER") serializer: SupabaseSerializer?,
    plugins: c_2,
): c_2 {
    plugins.logLevel = logLevel
    return plugins
}
