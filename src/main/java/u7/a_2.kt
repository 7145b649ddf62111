package u7

import io.github.jan.supabase.logging.LogLevel

/** The Supabase client's default log level as the graph sets and reads it ([b]); u7.d_2 hands it to the builder. */
object a_2 {
    @JvmField
    var b: LogLevel = LogLevel.INFO
}
