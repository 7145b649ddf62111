package app.authclient

/** The Auth plugin of supabase-kt, under the name the account view model casts to. */
typealias AuthPlugin = io.github.jan.supabase.auth.Auth
