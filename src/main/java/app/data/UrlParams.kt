package app.data

import io.github.jan.supabase.postgrest.mapToFirstValue

/** postgrest-kt's `mapToFirstValue()` of a request's parameters, under the name the settings insert fetchers call it by. */
fun buildUrlParams(params: Map<String, List<String>>): LinkedHashMap<String, String> = LinkedHashMap(params.mapToFirstValue())
