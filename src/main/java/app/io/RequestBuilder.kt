package app.io

/** ktor's HeadersBuilder under the name the settings fetchers use. */
typealias RequestBuilder = io.ktor.http.HeadersBuilder

/** postgrest-kt's filter builder over a request's parameters, under the name the by-id fetchers build it by. */
fun RequestBuilder(
    conversion: io.github.jan.supabase.postgrest.PropertyConversionMethod,
    params: MutableMap<String, List<String>>,
): io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder =
    io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder(conversion, params)
