package app.error

/** An error answer of the auth server: supabase-kt's [io.github.jan.supabase.auth.exception.AuthRestException]. */
typealias AuthServerException = io.github.jan.supabase.auth.exception.AuthRestException
