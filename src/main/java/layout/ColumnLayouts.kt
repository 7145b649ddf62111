package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Invented name of foundation's `columnMeasurePolicy`, as app.ui.content.SwitchingLambda's inlined columns call it: [ColumnPolicies]. */
object ColumnLayouts {
    fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnPolicy(vertical, horizontal, composer, changed)
}
