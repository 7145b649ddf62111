package postgrest.query

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table), under the package the settings fetchers import it from. */
fun SupabaseClient.from(table: String): PostgrestQueryBuilder = postgrest.from(table)
