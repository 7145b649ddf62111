package B6

import io.github.jan.supabase.postgrest.query.Returning
import io.github.jan.supabase.postgrest.request.UpdateRequest
import io.ktor.http.Headers
import kotlinx.serialization.json.JsonElement

/** R8 name of postgrest-kt's UpdateRequest, built as the fetchers build it (no count). */
internal fun L0_2(returning: Returning, urlParams: Map<String, String>, body: JsonElement, schema: String, headers: Headers): UpdateRequest =
    UpdateRequest(returning = returning, urlParams = urlParams, body = body, schema = schema, headers = headers)
