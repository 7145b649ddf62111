package app.tables

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table) (the table's query builder) under the name ColumnsLoader calls it by. */
fun buildQueryContext(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)
