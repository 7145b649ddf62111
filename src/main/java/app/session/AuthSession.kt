package app.session

/** supabase-kt's Auth plugin (its session status is the sign-in state's source). */
typealias AuthSession = io.github.jan.supabase.auth.Auth
