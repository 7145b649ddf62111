package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Invented name of foundation's ColumnKt, as app.ui2.ComposeContentLambda's inlined columns call it: `columnMeasurePolicy` ([z.w_2.a]). */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        z.w_2.a(vertical, horizontal, composer, changed)
}
