/*
 * Static Java entry points for the navigation suite that take the composer and changed ints by
 * hand and pass every argument, in the same order and unchanged, to the Kotlin composables of
 * j_2Kt. Neither method decides anything itself; null and zero arguments are settled on the Kotlin
 * side.
 */
package a0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of material3-adaptive-navigation-suite's NavigationSuiteScaffoldKt, holding only what the tree calls:
 * {@code c} is {@code NavigationSuiteItem}, {@code e} {@code NavigationSuiteScaffold(navigationItems, ...)}, each
 * with R8's changed ints and no default mask; they forward to {@link j_2Kt}.
 */
public final class j_2 {
    /**
     * Holds static methods only, so no instance is ever made.
     */
    private j_2() {
    }

    /**
     * The trailing composer and changed int match how the Compose compiler extends a composable's
     * JVM signature; the item's ten parameters fit in the one changed int.
     */
    public static void c(boolean selected, Function0 onClick, Function2 icon, Function2 label, Modifier modifier,
            String navigationSuiteType, boolean enabled, Function2 badge, NavigationItemColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        j_2Kt.navigationSuiteItem(selected, onClick, icon, label, modifier, navigationSuiteType, enabled, badge,
                colors, interactionSource, composer, changed);
    }

    /**
     * The scaffold has eleven parameters, one more than a single changed int covers, so its bits
     * run on into changed1 and both must be passed.
     */
    public static void e(Function2 navigationItems, Modifier modifier, String navigationSuiteType,
            NavigationSuiteColors colors, long containerColor, long contentColor, NavigationSuiteScaffoldState state,
            Arrangement.Vertical arrangement, Function2 primaryActionContent, Alignment.Horizontal alignment,
            Function2 content, Composer composer, int changed, int changed1) {
        j_2Kt.navigationSuiteScaffold(navigationItems, modifier, navigationSuiteType, colors, containerColor,
                contentColor, state, arrangement, primaryActionContent, alignment, content, composer, changed,
                changed1);
    }
}
