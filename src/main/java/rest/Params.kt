package rest

import io.github.jan.supabase.postgrest.mapToFirstValue

/** postgrest-kt's `mapToFirstValue()` of a request's parameters, under the names the fetchers call it by. */
fun flattenParams(params: Map<String, List<String>>): Map<String, String> = params.mapToFirstValue()

@Suppress("UNCHECKED_CAST")
fun buildParams(params: Map<String, Any>): LinkedHashMap<String, String> =
    LinkedHashMap((params as Map<String, List<String>>).mapToFirstValue())

/** postgrest-kt's Postgrest plugin under the column-map loaders' name. */
typealias SchemaState = io.github.jan.supabase.postgrest.Postgrest

/** The request's parameters, their first values (the column-map loaders' name). */
object RequestParams {
    fun of(params: Map<String, List<String>>): LinkedHashMap<String, String> = LinkedHashMap(params.mapToFirstValue())
}
