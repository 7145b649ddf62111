/*
 * Composable lambda that holds the primary action button's three arguments and renders
 * PrimaryActionFab with them unless recomposition can skip the group.
 */
package t6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The R8 lambda t6.c_2: the navigation suite's primary action of app/flow2/FabRefreshBox, {@link PrimaryActionFabKt}. */
public final class c_2 implements Function2<Composer, Integer, Unit> {
    private final boolean fabExpanded;
    private final boolean fabVisible;
    private final Function0 onFabClick;

    public c_2(boolean fabExpanded, boolean fabVisible, Function0 onFabClick) {
        this.fabExpanded = fabExpanded;
        this.fabVisible = fabVisible;
        this.onFabClick = onFabClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits equal to 2 mean the caller reports no change; together with a skipping
        // composer, the group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing 0 lets the callee compare its own arguments.
            PrimaryActionFabKt.PrimaryActionFab(fabExpanded, fabVisible, onFabClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
