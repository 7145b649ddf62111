package app.sync

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import io.github.jan.supabase.postgrest.result.PostgrestResult

/*
 * supabase-kt's SupabaseClient.from(table), as R8 inlined it into the fetchers: the table's query
 * builder, read for its Postgrest plugin ("connection") and schema ("region").
 */

fun SupabaseClient.resolveContext(table: String): PostgrestQueryBuilder = postgrest.from(table)

val PostgrestQueryBuilder.connection: Postgrest get() = postgrest

val PostgrestQueryBuilder.region: String get() = schema

/** A select of a column list with a count and a filter (FetchEventById's name). */
suspend fun PostgrestQueryBuilder.selectBuilder(
    columns: String,
    count: Count,
    filter: PostgrestFilterBuilder.() -> Unit,
): PostgrestResult = select(Columns.raw(columns)) {
    count(count)
    filter(filter)
}

/** The result's row count, as a count request gives it. */
fun PostgrestResult.count(): Long? = countOrNull()

inline fun <reified T : Any> PostgrestResult.deserialize(): T = decodeAs<T>()
