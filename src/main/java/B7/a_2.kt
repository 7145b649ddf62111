package B7

/** R8 name of supabase-kt's LogLevel. */
typealias a_2 = io.github.jan.supabase.logging.LogLevel
