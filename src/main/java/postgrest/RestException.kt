package postgrest

/** postgrest-kt's REST error, with the Postgres error code. */
typealias RestException = io.github.jan.supabase.postgrest.exception.PostgrestRestException
