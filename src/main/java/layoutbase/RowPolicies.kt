package layoutbase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Invented name of foundation's `rowMeasurePolicy`, called with the composer in hand ([app.layout.RowHelper]). */
object RowPolicies {
    fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        app.layout.RowHelper.rowMeasurePolicy(horizontal, vertical, composer, changed)

    /** The same under the name app.ui2.ComposeContentLambda's inlined rows (kinds 8 to 10, 17) call it by. */
    @JvmStatic
    fun rowPolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy(horizontal, vertical, composer, changed)
}
