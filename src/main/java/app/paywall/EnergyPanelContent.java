/*
 * Provides composable content that hands a SnackbarHostState to p4_2.l, with id choosing the
 * argument set. Ids 0, 1, 3, 4, 6 and 7 make the identical call. Id 2 passes f_2.n(r_2.b) as the
 * second argument and 4 as the last. Id 5 passes 0 instead of 6 as the fourth argument. The
 * default branch, reached by 8 and any other id, combines both differences.
 */
package app.paywall;

import androidx.compose.material3.SnackbarHostState;
import V.p4_2;

import p0.r_2;

import z.f_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EnergyPanelContent implements Function2 {

    /**
     * Picks the argument set in invoke. Ids that share a call behave the same, so only 2, 5 and
     * default differ.
     */
    public final int id;
    /**
     * The same state object is passed to p4_2.l on every branch; this class only forwards it.
     */
    public final SnackbarHostState state;

    public EnergyPanelContent(SnackbarHostState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override // j9.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Each variant skips when the composer allows it, otherwise renders the state with its own flags.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerObject;
                // A single combined test with the same meaning as in EnergyCallbacks. Because &&
                // short-circuits, getSkipping is queried only when the low two flag bits equal 2.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer2, 6, 6);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The only non-default branch that supplies a second argument, and the only
                    // one besides default whose final flag is 4 rather than 6.
                    p4_2.l(this.state, f_2.n(r_2.b), null, composer3, 6, 4);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer4, 6, 6);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer5, 6, 6);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Differs from cases 0 and 1 only in passing 0 instead of 6 as the first int
                    // after the composer.
                    p4_2.l(this.state, null, null, composer6, 0, 6);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer7, 6, 6);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    p4_2.l(this.state, null, null, composer8, 6, 6);
                }
                return Unit.INSTANCE;
            // Covers id 8 and any id outside 0 to 7. It uses both the f_2.n(r_2.b) argument of
            // case 2 and the 0 of case 5.
            default:
                Composer composer9 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    p4_2.l(this.state, f_2.n(r_2.b), null, composer9, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
