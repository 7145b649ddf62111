package app.query

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table) (the table's query builder) under the name the insert loaders call it by. */
object QueryContext {
    fun load(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)
}
