package Aa

import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.postgrest.executor.configurePostgrestRequest
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.ktor.client.request.HttpRequestBuilder

/**
 * R8 lambda group; [kind] picks the lambda. Kind 9 is postgrest-kt's request configuration
 * (`{ configurePostgrestRequest(request) }`); the group's other kinds come with their callers.
 */
class l_2(val a: Any?, val kind: Int) : (HttpRequestBuilder) -> Unit {
    @OptIn(SupabaseInternal::class)
    override fun invoke(builder: HttpRequestBuilder) {
        builder.configurePostgrestRequest(a as PostgrestRequest)
    }
}
