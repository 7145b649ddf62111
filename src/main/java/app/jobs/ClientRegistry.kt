package app.jobs

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth

/** Forwarder: the Auth plugin installed on a Supabase client (supabase-kt's `client.auth`). */
object ClientRegistry {
    fun handleFor(client: SupabaseClient): Auth = client.auth
}
