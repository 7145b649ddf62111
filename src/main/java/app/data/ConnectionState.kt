package app.data

/** postgrest-kt's Postgrest plugin, as a result's `postgrest` is cast to it. */
typealias ConnectionState = io.github.jan.supabase.postgrest.Postgrest
