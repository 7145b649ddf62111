package M4

import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.executor.asPostgrestResult
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.ktor.client.statement.HttpResponse
import kotlin.time.toDuration

/** Forwarders of the R8 class M4.b_2 (only the members the tree calls). */
object b_2 {
    /** postgrest-kt's HttpResponse.asPostgrestResult. */
    @OptIn(SupabaseInternal::class)
    @JvmStatic
    suspend fun I(response: HttpResponse, postgrest: Postgrest): PostgrestResult = response.asPostgrestResult(postgrest)

    /** DurationKt.toDuration(Int, DurationUnit). */
    @JvmStatic
    fun j0(value: Int, unit: kotlin.time.DurationUnit): kotlin.time.Duration = value.toDuration(unit)
}
