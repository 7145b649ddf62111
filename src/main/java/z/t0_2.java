/*
 * Gives code that drives composition with an explicit composer access to foundation's row measure
 * policy.
 */
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name of foundation's RowKt; {@code a} is rowMeasurePolicy. */
public final class t0_2 {
    private t0_2() {
    }

    /**
     * Runs inside composition, so it needs the calling composition's live composer and change
     * mask.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
