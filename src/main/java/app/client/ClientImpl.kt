package app.client

/** The Auth plugin as AuthManager casts it: supabase-kt's [io.github.jan.supabase.auth.Auth]. */
typealias ClientImpl = io.github.jan.supabase.auth.Auth
