package insertion

import io.github.jan.supabase.postgrest.query.Returning
import io.github.jan.supabase.postgrest.request.InsertRequest
import io.ktor.http.Headers
import kotlinx.serialization.json.JsonArray

/** postgrest-kt's InsertRequest, built as the insert fetchers build it (the other fields at their defaults). */
internal fun CreateRequest(returning: Returning, body: JsonArray, urlParams: Map<String, String>, schema: String, headers: Headers): InsertRequest =
    InsertRequest(returning = returning, body = body, urlParams = urlParams, schema = schema, headers = headers)
