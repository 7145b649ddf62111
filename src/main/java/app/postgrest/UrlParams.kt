package app.postgrest

import io.github.jan.supabase.postgrest.mapToFirstValue

/** postgrest-kt's `mapToFirstValue()` of a request's parameters, under the recurring fetchers' name. */
fun Map<String, List<String>>.toUrlParams(): Map<String, String> = mapToFirstValue()
