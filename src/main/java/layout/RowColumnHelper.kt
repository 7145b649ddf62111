package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Invented name of foundation's RowKt: `rowMeasurePolicy`, called with the composer in hand ([app.layout.RowHelper]). */
object RowColumnHelper {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
        composer: Composer, changed: Int): MeasurePolicy =
        app.layout.RowHelper.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}
