package app.plugins

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth

/** Forwarder: the Auth plugin installed on a Supabase client (supabase-kt's `client.auth`). */
object AuthPlugins {
    fun get(client: SupabaseClient): Auth = client.auth
}
