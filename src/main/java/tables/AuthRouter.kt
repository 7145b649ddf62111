package tables

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table) under the name the by-id and insert fetchers call it by. */
fun authRouter(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)

