package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Invented name of foundation's `rowMeasurePolicy`, as app.ui.content.SwitchingLambda's inlined rows call it: [layoutbase.RowPolicies]. */
object RowLayouts {
    fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layoutbase.RowPolicies.rowMeasurePolicy(horizontal, vertical, composer, changed)
}
