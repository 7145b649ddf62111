/*
 * A static forwarder: each argument of a LazyColumn call goes, in the same order, to Compose
 * foundation's LazyDslKt.LazyColumn, including the composer and both bit masks.
 */
package F0;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** R8 name of foundation's LazyDslKt: {@code h} is {@code LazyColumn(...)}, forwarded with the caller's default mask. */
public final class c_2 {
    /**
     * The private constructor keeps the class a holder of static members only, so no instance is
     * ever made.
     */
    private c_2() {
    }

    public static void h(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed,
            int defaults) {
        // The changed and defaults masks pass through untouched: Compose reads changed for
        // skipping, and each set bit of defaults makes the callee use its own default for that
        // parameter instead of the value passed.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
