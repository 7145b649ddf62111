package resources

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/** supabase-kt's SupabaseClient.from(table) under the name the column-map loaders call it by. */
object StringResources {
    fun resolve(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)
}
