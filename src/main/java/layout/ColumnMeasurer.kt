package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Invented name of foundation's ColumnKt: `columnMeasurePolicy`, called with the composer in hand ([app.layout.RowColumnHelper]). */
object ColumnMeasurer {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
        composer: Composer, changed: Int): MeasurePolicy =
        app.layout.RowColumnHelper.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

    /** The same, under the name the editor's TaskTextFieldLambda calls. */
    @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
        composer: Composer, changed: Int): MeasurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}
