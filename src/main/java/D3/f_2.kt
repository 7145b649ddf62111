package D3

import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.request.SelectRequest
import io.ktor.http.Headers

/** R8 name of postgrest-kt's SelectRequest, built as the fetchers build it (not a HEAD request). */
internal fun f_2(count: Count?, urlParams: Map<String, String>, schema: String, headers: Headers): SelectRequest =
    SelectRequest(count = count, urlParams = urlParams, schema = schema, headers = headers)
