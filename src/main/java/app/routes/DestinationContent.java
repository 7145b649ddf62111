package app.routes;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The root graph's content of two destinations (LayoutAction kind 1 wraps it in a composable
 * lambda): kind 0 the premium screen ("premium?placementId={placement}"), kind 1 the onboarding
 * ("onboarding?showcase={showcase}"). Written from that caller; the tree's class stands nowhere.
 */
public final class DestinationContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navController;
    public final int kind;

    public DestinationContent(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        if (kind == 0) {
            PaywallRoutes.PremiumDestination(navController, composer, 0);
        } else {
            PaywallRoutes.OnboardingDestination(navController, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
