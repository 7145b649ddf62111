package storage

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table) (the table's query builder) under the name the insert coroutines call it by. */
fun SupabaseClient.setStringInStorage(table: String): PostgrestQueryBuilder = from(table)
