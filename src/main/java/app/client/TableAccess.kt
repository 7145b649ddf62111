package app.client

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table), as the settings insert fetchers index the client by table. */
operator fun SupabaseClient.get(table: String): PostgrestQueryBuilder = from(table)

/** The same, under the name the recurring fetchers (ColumnsQuery, RecordQuery ...) call it by; destructured as postgrest, table, schema. */
fun SupabaseClient.resolveTable(table: String): PostgrestQueryBuilder = from(table)
