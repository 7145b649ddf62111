/*
 * Captures the arguments of one of three composable calls and replays that call when Compose
 * invokes this object with a Composer. Kind 0 calls AppUiHelpers.showSettingsScreen, kind 1 calls
 * AppUiHelpers.showPremiumScreen, and any other kind calls M0_2.b. The thirteen-argument
 * constructor always sets kind 2 and stores typed values for M0_2.b, while the other constructor
 * takes kind explicitly and is the only way to get kind 0 or 1. The generic fields target, state
 * and first to ninth hold different types per kind and are cast back in invoke.
 */
package app.settings;

import V.M0_2;
import V.N0_2;
import V.O0_2;
import V.b5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.callbacks.SettingsAction;
import app.ui.content.ActionCallback;
import app.ui4.AppUiHelpers;

import app.prefetch.P_2;

import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {

    // Selects which screen this instance renders.
    public final int kind;

    /**
     * Fields target through ninth are untyped slots. Each branch of invoke casts them to the types
     * its callee expects, so a slot filled with the wrong type fails with ClassCastException
     * during composition.
     */
    public final Object target;

    public final Object state;

    public final Object first;

    public final Function second;

    public final Function third;

    public final Function fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Object eighth;

    public final Object ninth;

    public final int changed;

    public final int changedExtra;

    /**
     * Parameters arrive in a different order from the fields: third, the Function1, comes before
     * first, and state here is a Long. The default branch casts them back the same way.
     */
    public SettingsContent(p0.u_2 target, Long state, Function1 third, app.prefetch.K_2 first, l0.c_2 second, l0.c_2 fourth, N0_2 fifth, P_2 sixth, Locale seventh, O0_2 eighth, u0.s_2 ninth, int changed, int changedExtra) {
        this.kind = 2;
        this.target = target;
        this.state = state;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // changed gets bit 0 set so that the replayed call is forced to run; the same
                    // flag step repeats in every branch.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
                    W.f_2 target = (W.f_2) this.target;
                    // The second constructor types these slots as Function0, but here they are
                    // cast to SettingsAction, and eighth to ActionCallback. For kind 0, each
                    // stored object must therefore implement those types as well.
                    SettingsAction first = (SettingsAction) this.first;
                    SettingsAction second = (SettingsAction) this.second;
                    SettingsAction fourth = (SettingsAction) this.fourth;
                    SettingsAction fifth = (SettingsAction) this.fifth;
                    SettingsAction sixth = (SettingsAction) this.sixth;
                    SettingsAction seventh = (SettingsAction) this.seventh;
                    ActionCallback eighth = (ActionCallback) this.eighth;
                    SettingsAction ninth = (SettingsAction) this.ninth;
                    AppUiHelpers.showSettingsScreen(target, (b5_2) this.state, first, second, (Function1) this.third, fourth, fifth, sixth, seventh, eighth, ninth, composer, changedFlags, extraFlags);
                    break;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
                    Function0 eighth = (Function0) this.eighth;
                    Function0 ninth = (Function0) this.ninth;
                    // Kind 1 treats target as a SettingsViewModel and every slot from first to
                    // ninth as a Function0, in stored order.
                    AppUiHelpers.showPremiumScreen((SettingsViewModel) this.target, (b5_2) this.state, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, eighth, ninth, composer, changedFlags, extraFlags);
                    break;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
                    l0.c_2 second = (l0.c_2) this.second;
                    l0.c_2 fourth = (l0.c_2) this.fourth;
                    N0_2 fifth = (N0_2) this.fifth;
                    P_2 sixth = (P_2) this.sixth;
                    O0_2 eighth = (O0_2) this.eighth;
                    u0.s_2 ninth = (u0.s_2) this.ninth;
                    // This branch needs the slots as the thirteen-argument constructor fills them,
                    // with state a Long and target a p0.u_2. The other constructor must therefore
                    // be given only kind 0 or 1.
                    M0_2.b((p0.u_2) this.target, (Long) this.state, (Function1) this.third, (app.prefetch.K_2) this.first, second, fourth, fifth, sixth, (Locale) this.seventh, eighth, ninth, composer, changedFlags, extraFlags);
                    break;
                }
        }
        return unit;
    }

    public SettingsContent(Object target, b5_2 state, Function0 first, Function0 second, Function third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, int changed, int changedExtra, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
