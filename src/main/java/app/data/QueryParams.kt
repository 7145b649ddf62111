package app.data

import io.github.jan.supabase.postgrest.mapToFirstValue

/** postgrest-kt's `mapToFirstValue()` of a request's parameters, under the name the insert loaders call it by. */
object QueryParams {
    fun normalize(params: Map<String, List<String>>): LinkedHashMap<String, String> = LinkedHashMap(params.mapToFirstValue())
}
