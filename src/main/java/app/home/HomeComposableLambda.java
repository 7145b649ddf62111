/*
 * One Function2 class serving several composable calls: six untyped slots hold the arguments,
 * changedFlags holds the caller's change bits and kind selects which call invoke makes. Each
 * constructor stores its parameters into the slots in its own order, and each case of invoke casts
 * the slots back and passes them in the order that constructor received them, so a kind must be
 * built through the constructor whose layout its case expects.
 */
package app.home;

import androidx.lifecycle.SavedStateHandle;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.play_billing.s0_2;

import M4.AppUiHelpers;

import U8.Unit;

public final class HomeComposableLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int changedFlags;

    /**
     * Only constructor that fixes kind to 1; it stores each parameter in the slot of the same
     * number, which is the order case 1 reads them back.
     */
    public HomeComposableLambda(androidx.compose.material3.adaptive.WindowAdaptiveInfo arg1, androidx.navigation.NavDestination arg2, HomeNavigator arg3, HomeUiState arg4, MutableState arg5, Function0 arg6, int changedFlags) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Swaps the first two parameters and rotates the last three: parameter 4 goes to arg5, 5 to
     * arg6 and 6 to arg4. Cases 3 and 4 read arg5, arg6, arg4 in that order, so for kind 3 a call
     * with (title, e, host, onA, onB, onC) passes onA, onB, onC through unchanged.
     */
    public HomeComposableLambda(Object arg1, Object arg2, Object arg3, Function0 arg4, Function0 arg5, Function1 arg6, int changedFlags, int kind) {
        this.kind = kind;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg4;
        this.arg6 = arg5;
        this.arg4 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Swaps the first two parameters and the last two: parameter 5 goes to arg6 and 6 to arg5.
     * Cases 0 and 2 read arg4, arg6, arg5, restoring the original order.
     */
    public HomeComposableLambda(Object arg1, Object arg2, Object arg3, Function1 arg4, kotlin.Function arg5, Function1 arg6, int changedFlags, int kind) {
        this.kind = kind;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg6 = arg5;
        this.arg5 = arg6;
        this.changedFlags = changedFlags;
    }

    public HomeComposableLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int changedFlags, int kind) {
        this.kind = kind;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // kind must agree with the slot layout its constructor produced. Kinds 2 to 7 and the default
        // are moved to HomeComposableLambdaOtherKinds.java (out of the build).
        switch (this.kind) {
            case 0:
                {
                    // In every case the second argument is cast to Integer, which throws on a
                    // wrong type; its value is not used, since the flags come from the stored
                    // field.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The stored flags go in with bit 0 forced on before passing through F; the
                    // result becomes the last argument of the composable call.
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    androidx.compose.material3.adaptive.WindowAdaptiveInfo arg1Value = (androidx.compose.material3.adaptive.WindowAdaptiveInfo) this.arg1;
                    kotlin.jvm.functions.Function4 arg6Value = (kotlin.jvm.functions.Function4) this.arg6;
                    Function1 arg5Value = (Function1) this.arg5;
                    // Reads the slots in constructor 3's order with a Function4 in the middle
                    // callback position: view model, window info, saved state, then the three
                    // callbacks.
                    io.sentry.config.a_2.k((HomeViewModel) this.arg2, arg1Value, (SavedStateHandle) arg3, (Function1) arg4, arg6Value, arg5Value, composer, changed);
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    // Slots map straight through, matching constructor 1; this is the same j call
                    // HomeContentLambda makes.
                    io.sentry.config.a_2.j((androidx.compose.material3.adaptive.WindowAdaptiveInfo) this.arg1, (androidx.navigation.NavDestination) this.arg2, (HomeNavigator) arg3, (HomeUiState) arg4, (MutableState) this.arg5, (Function0) this.arg6, composer, changed);
                    return Unit.a;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    app.paywall2.NotPremium arg1Value = (app.paywall2.NotPremium) this.arg1;
                    Function0 arg6Value = (Function0) this.arg6;
                    Function1 arg5Value = (Function1) this.arg5;
                    AppUiHelpers.x((androidx.compose.ui.Modifier) this.arg2, arg1Value, (Function0) arg3, (Function1) arg4, arg6Value, arg5Value, composer, changed);
                    return Unit.a;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    s0_2.a((String) this.arg2, (N6.e_2) this.arg1, (androidx.compose.material3.SnackbarHostState) arg3, (Function0) this.arg5, (Function0) this.arg6, (Function1) arg4, composer, changed);
                    return Unit.a;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    io.sentry.config.a_2.b((P6.s_2) this.arg2, (androidx.compose.material3.SnackbarHostState) this.arg1, (Function0) arg3, (Function0) this.arg5, (Function0) this.arg6, (Function1) arg4, composer, changed);
                    return Unit.a;
                }
        }
        // A kind not matched above returns Unit without composing anything.
        return Unit.a;
    }
}
