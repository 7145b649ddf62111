/*
 * Gives Java callers a static route to foundation's column measure policy, passing the
 * arrangement, alignment, composer and change mask straight through to
 * ColumnKt.columnMeasurePolicy.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Invented name of foundation's ColumnKt: {@code columnMeasurePolicy}, called with the composer in hand. */
public final class RowColumnHelper {
    /**
     * The private constructor, never called here, keeps the class a holder of static members only.
     */
    private RowColumnHelper() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
