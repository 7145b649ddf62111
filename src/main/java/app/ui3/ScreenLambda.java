package app.ui3;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.editor.ui.EditorScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The editor route's content as the editor graph makes it, {@code ScreenLambda(navController,
 * navigateBack, navigateUp, 14)}, wrapped in a ComposableLambda: {@link EditorScreens#EditorRoute}
 * for the route's entry. Written: the tree names ScreenLambda (an R8 merge of composable lambdas;
 * kinds 11 and 12 are app.flow.LazyColumnContent's list items) but holds no file of it; this is
 * kind 14 only.
 */
public final class ScreenLambda implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ScreenLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        EditorScreens.EditorRoute((NavHostController) first, entry, (Function1<String, Unit>) second, (Function1<String, Unit>) third, composer, 0);
        return Unit.INSTANCE;
    }
}
