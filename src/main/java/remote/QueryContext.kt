package remote

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table) as FetchEventById names it: the table's query builder. */
fun SupabaseClient.queryContext(table: String): PostgrestQueryBuilder = postgrest.from(table)
