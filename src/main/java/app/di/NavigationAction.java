/*
 * No-argument callback that moves a NavController in one of several ways chosen by variant: back,
 * to the home route, or to the onboarding premium screen. Each call returns Unit.
 */
package app.di;

import kotlin.Unit;
import androidx.navigation.NavController;
import navoptions.NavOptionsLambda;

public final class NavigationAction implements kotlin.jvm.functions.Function0<Object> {

    public final int variant;

    public final NavController backStack;

    public NavigationAction(NavController backStack, int variant) {
        this.variant = variant;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController navBackStack = this.backStack;
        switch (this.variant) {
            case 0:
                // When no entry lies below the current one, it goes to the home route instead of
                // popping.
                if (navBackStack.getPreviousBackStackEntry() == null) {
                    navBackStack.navigate(HomeRoute.INSTANCE.route, new NavOptionsLambda(19));
                } else {
                    navBackStack.popBackStack();
                }
                return unit;
            // Variants 1 and 4 to 7, and any unknown value, only pop the back stack.
            case 1:
                navBackStack.popBackStack();
                return unit;
            case 2:
                // The placement id onboarding is fixed in the route string.
                navBackStack.navigate("premium?placementId=onboarding", new NavOptionsLambda(21));
                return unit;
            case 3:
                // Variant 3 navigates home unconditionally, without checking the back stack first.
                navBackStack.navigate(HomeRoute.INSTANCE.route, new NavOptionsLambda(22));
                return unit;
            case 4:
                navBackStack.popBackStack();
                return unit;
            case 5:
                navBackStack.popBackStack();
                return unit;
            case 6:
                navBackStack.popBackStack();
                return unit;
            case 7:
                navBackStack.popBackStack();
                return unit;
            default:
                navBackStack.popBackStack();
                return unit;
        }
    }
}
