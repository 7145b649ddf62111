/*
 * Static forwarders that reach Compose's AnimatedVisibility through fixed method names: e and d
 * both pass every argument unchanged to the top-level overload, and c passes a ColumnScope
 * receiver on to the column overload.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** R8 name of Compose animation's AnimatedVisibilityKt: {@code e} is {@code AnimatedVisibility(visible, ...)}. */
public final class b_2 {
    /**
     * The private constructor stops instances; the class is used only through its static methods.
     */
    private b_2() {
    }

    /**
     * The changed and defaults bitmasks are handed through untouched, so the callee still decides
     * which arguments take their default values.
     */
    public static void e(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** The same {@code AnimatedVisibility(visible, ...)} under the name the editor's ContentLambda calls. */
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** {@code ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content)}. */
    public static void c(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, Modifier modifier,
            EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed,
            int defaults) {
        // Passing the scope first selects the ColumnScope receiver overload rather than the
        // top-level one.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }
}
