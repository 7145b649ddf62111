package app.common

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth

/** Forwarder: the Auth plugin installed on a Supabase client (supabase-kt's `client.auth`). */
object ServiceLocator {
    fun resolve(client: SupabaseClient): Auth = client.auth
}
