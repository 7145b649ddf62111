package app.client

/** Which sessions a sign-out ends: supabase-kt's [io.github.jan.supabase.auth.SignOutScope]. */
typealias SignOutScope = io.github.jan.supabase.auth.SignOutScope
