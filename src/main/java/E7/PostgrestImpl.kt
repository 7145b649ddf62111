package E7

import io.github.jan.supabase.network.SupabaseApi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/** postgrest-kt's Postgrest implementation. */
internal typealias PostgrestImpl = io.github.jan.supabase.postgrest.PostgrestImpl

/** R8 name of [io.github.jan.supabase.postgrest.PostgrestImpl.api]. */
internal val PostgrestImpl.f get() = api

/** R8 name of [SupabaseApi.request]. */
suspend fun SupabaseApi.G(url: String, builder: HttpRequestBuilder.() -> Unit): HttpResponse = request(url, builder)
