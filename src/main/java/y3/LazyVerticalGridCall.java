/*
 * Passes a lazy vertical grid call straight to foundation's LazyVerticalGrid, keeping the composer
 * and the three int masks the caller already worked out; e_2.l reaches the grid only through this
 * class.
 */
package y3;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Foundation's {@code LazyVerticalGrid(...)} called with the composer and masks in hand, for {@link e_2#l}. */
final class LazyVerticalGridCall {
    /**
     * Private, so the class is only a holder for its static call.
     */
    private LazyVerticalGridCall() {
    }

    /**
     * The changed, changed1 and defaults masks go through unchanged, so the caller must set them
     * to match the arguments it gives.
     */
    static void call(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int changed1,
            int defaults) {
        // The call is positional, so its argument order must match the library's parameter order
        // exactly.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed,
                changed1, defaults);
    }
}
