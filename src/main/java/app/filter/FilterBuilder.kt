package app.filter

import io.github.jan.supabase.postgrest.PropertyConversionMethod
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder

/** postgrest-kt's filter builder over a request's parameters (RecordQuery's name). */
fun FilterBuilder(conversion: PropertyConversionMethod, params: MutableMap<String, List<String>>): PostgrestFilterBuilder =
    PostgrestFilterBuilder(conversion, params)

/** The same filter builder as RowByIdFetcher names it. */
fun FilterRequest(conversion: PropertyConversionMethod, params: MutableMap<String, List<String>>): PostgrestFilterBuilder =
    PostgrestFilterBuilder(conversion, params)
