/*
 * Callback that, when invoked, builds one scroll task for the chosen category and hands it to
 * Ea.F_2.C together with the captured coroutine scope. The kind fixed at construction picks the
 * task type, and every task receives the same navigator stored in scrollState. Nothing changes
 * between calls, so each invoke creates a fresh task.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCategory implements Function0 {

    // Selects which scroll task is launched.
    public final int kind;

    /**
     * Scope given to Ea.F_2.C alongside every task that invoke builds.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Navigator handed to the constructor of every scroll task; all nine task types share it.
     */
    public final androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator scrollState;

    public LaunchCategory(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator scrollState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 map to the Account, Appearance, Advanced, Notifications, Premium, GalsaLia,
        // Help and Privacy tasks. Every other value, such as 8 or -1, falls through to the debug
        // task.
        switch (this.kind) {
            case 0:
                {
                    // The task gets a null completion, and Ea.F_2.C is called with two nulls and
                    // the value 3; every branch follows this same pattern.
                    ScrollToAccount task = new ScrollToAccount(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScrollToAppearance task = new ScrollToAppearance(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScrollToAdvanced task = new ScrollToAdvanced(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ScrollToNotifications task = new ScrollToNotifications(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ScrollToPremium task = new ScrollToPremium(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ScrollToGalsaLia task = new ScrollToGalsaLia(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ScrollToHelp task = new ScrollToHelp(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ScrollToPrivacy task = new ScrollToPrivacy(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScrollToDebug task = new ScrollToDebug(this.scrollState, null);
                    Ea.F_2.C(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
