package app.query

import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.request.SelectRequest
import io.ktor.http.Headers

/** postgrest-kt's SelectRequest (not a HEAD request), positionally, under RecordQuery's name. */
internal fun SelectQuery(count: Count?, urlParams: Map<String, String>, schema: String, headers: Headers): SelectRequest =
    SelectRequest(count = count, urlParams = urlParams, schema = schema, headers = headers)
