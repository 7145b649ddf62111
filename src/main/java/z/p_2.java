/*
 * Static passthroughs to foundation's Box helpers, for callers that build layout with an explicit
 * composer.
 */
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name of foundation's BoxKt: {@code d} maybeCachedBoxMeasurePolicy, {@code a} Box(modifier). */
public final class p_2 {
    private p_2() {
    }

    /**
     * Returns the measure policy for the given content alignment and min-constraint flag.
     */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Draws an empty box sized by the modifier, with the caller's change mask passed on as is.
     */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
