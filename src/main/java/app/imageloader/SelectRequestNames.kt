package app.imageloader

import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.request.SelectRequest
import io.ktor.http.Headers

/**
 * postgrest-kt's SelectRequest (not a HEAD request) as RowByIdFetcher builds it, positionally. The
 * name is shared with the survey repository class of this package, which takes other arguments.
 */
internal fun ResponseCache(count: Count?, urlParams: Map<String, String>, schema: String, headers: Headers): SelectRequest =
    SelectRequest(count = count, urlParams = urlParams, schema = schema, headers = headers)
