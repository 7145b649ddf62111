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

    /**
     * The app composable app.compose.lambdas.SliderContentWrapper kind 0 restarts (no file holds its body, nothing else
     * calls it; written from the restart alone): a row with a check box over [checked] whose change goes to
     * [onCheckedChange], its tap running [onClick]; [value] is handed to it with no use the tree shows.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun i(modifier: androidx.compose.ui.Modifier, checked: Boolean, value: a6.d_2, onCheckedChange: (Any?) -> Unit, onClick: () -> Unit) {
        app.compose.lambdas.SliderContentPieces.TitledRow(modifier, null, true, onClick) {
            androidx.compose.material3.Checkbox(checked, { onCheckedChange(it) })
        }
    }
}
