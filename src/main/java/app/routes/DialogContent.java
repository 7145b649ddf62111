package app.routes;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The root graph's content of a dialog destination (LayoutAction kind 1 wraps it in a composable
 * lambda): kind 0 the premium dialog ("premium_dialog?placementId={placement}"), the premium
 * screen in the dialog's window. Written from that caller; the tree's class stands nowhere.
 */
public final class DialogContent implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navController;
    public final int kind;

    public DialogContent(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavBackStackEntry entry, Composer composer, Integer changed) {
        PaywallRoutes.PremiumDestination(navController, composer, 0);
        return Unit.INSTANCE;
    }
}
