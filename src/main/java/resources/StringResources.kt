package resources

import androidx.compose.runtime.Composer
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder

/**
 * supabase-kt's SupabaseClient.from(table) under the name the column-map loaders call it by; and
 * Compose UI's stringResource(id) under the name the editor's Kotlin lambdas call with the composer by hand.
 */
object StringResources {
    fun resolve(client: SupabaseClient, table: String): PostgrestQueryBuilder = client.from(table)

    @JvmStatic
    fun getString(composer: Composer, id: Int): String = q3.t_2.F(composer, id)

    /** The same under the name app.ai.suggestions.ContentLambda3 (kind 0) calls it by. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = q3.t_2.F(composer, id)
}
