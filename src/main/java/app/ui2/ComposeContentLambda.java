package app.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The symbols route's content as the editor graph makes it, {@code ComposeContentLambda(20,
 * navigateUp, navController)}, wrapped in a ComposableLambda: {@link SymbolsRouteKt#SymbolsRoute}.
 * Written: the tree's ComposeContentLambda (app/ui2/ComposeContentLambda.kt, a left-out R8 merge of
 * twenty composable lambdas over names no file holds) is a Function3 that cannot be the route
 * content; only its kind 20 (its else-branch) is this route, rewritten in SymbolsRoute.
 */
public final class ComposeContentLambda implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ComposeContentLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        SymbolsRouteKt.SymbolsRoute((NavHostController) secondArg, (Function1<String, Unit>) firstArg, composer, 0);
        return Unit.INSTANCE;
    }
}
