package app.remote

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table) under the name some sync fetchers call it by. */
object StringResources {
    fun resolveTable(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)
}
