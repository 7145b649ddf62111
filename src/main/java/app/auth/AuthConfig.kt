package app.auth

/** Invented name of `io.github.jan.supabase.auth.AuthConfig`. */
typealias AuthConfig = io.github.jan.supabase.auth.AuthConfig
