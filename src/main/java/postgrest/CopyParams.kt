package postgrest

import io.github.jan.supabase.postgrest.mapToFirstValue

/** postgrest-kt's `mapToFirstValue()` of a request's parameters (its URL parameters), as the fetchers name it. */
fun copyParams(params: Map<String, List<String>>): LinkedHashMap<String, String> = LinkedHashMap(params.mapToFirstValue())
