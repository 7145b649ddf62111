package app.home;

import V.b5_2;

import X.H0_2;

import X.a0_2;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.play_billing.s0_2;

import d0.e0_2;

import q.T_2;

import q.V_2;

import j9.Function2;

import j9.Function0;

import j9.Function1;

import app.paywall2.NotPremiumState;

import M4.AppUiHelpers;

import d0.Composer;

import U8.Unit;

/**
 * Restarts one of several composables. kind picks the target, six slots hold its arguments, and
 * which slot holds what depends on the constructor used.
 */
public final class HomeComposableLambda implements j9.Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int changedFlags;

    /**
     * Always builds kind 1, and the parameters keep their own slot order.
     */
    public HomeComposableLambda(W.f_2 arg1, N2.C_2 arg2, HomeNavigator arg3, HomeUiState arg4, e0_2 arg5, j9.Function0 arg6, int changedFlags) {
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
     * Stores the first two parameters crosswise (arg1 into arg2 and arg2 into arg1), and rotates
     * the last three: arg4 into arg5, arg5 into arg6, arg6 into arg4.
     */
    public HomeComposableLambda(Object arg1, Object arg2, Object arg3, j9.Function0 arg4, j9.Function0 arg5, j9.Function1 arg6, int changedFlags, int kind) {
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
     * Stores the first two parameters crosswise as well, and swaps arg5 and arg6.
     */
    public HomeComposableLambda(Object arg1, Object arg2, Object arg3, j9.Function1 arg4, U8.e_2 arg5, j9.Function1 arg6, int changedFlags, int kind) {
        this.kind = kind;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg6 = arg5;
        this.arg5 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the first two parameters swap slots; the rest keep their order.
     */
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
        // kind must agree with the slot layout its constructor produced. Any value above 7 falls
        // to default.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is set in changedFlags before they go through d0.b_2.F to the callee.
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    W.f_2 arg1Value = (W.f_2) this.arg1;
                    j9.p_2 arg6Value = (j9.p_2) this.arg6;
                    j9.Function1 arg5Value = (j9.Function1) this.arg5;
                    // arg3 and arg4 are the fields, read without this.
                    io.sentry.config.a_2.k((HomeViewModel) this.arg2, arg1Value, (SavedStateHandle) arg3, (j9.Function1) arg4, arg6Value, arg5Value, composer, changed);
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    io.sentry.config.a_2.j((W.f_2) this.arg1, (N2.C_2) this.arg2, (HomeNavigator) arg3, (HomeUiState) arg4, (e0_2) this.arg5, (j9.Function0) this.arg6, composer, changed);
                    return Unit.a;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    NotPremiumState arg1Value = (NotPremiumState) this.arg1;
                    j9.Function0 arg6Value = (j9.Function0) this.arg6;
                    j9.Function1 arg5Value = (j9.Function1) this.arg5;
                    AppUiHelpers.x((p0.u_2) this.arg2, arg1Value, (j9.Function0) arg3, (j9.Function1) arg4, arg6Value, arg5Value, composer, changed);
                    return Unit.a;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    // arg3 and arg4 are the fields, read without this.
                    s0_2.a((String) this.arg2, (N6.e_2) this.arg1, (b5_2) arg3, (j9.Function0) this.arg5, (j9.Function0) this.arg6, (j9.Function1) arg4, composer, changed);
                    return Unit.a;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    io.sentry.config.a_2.b((P6.s_2) this.arg2, (b5_2) this.arg1, (j9.Function0) arg3, (j9.Function0) this.arg5, (j9.Function0) this.arg6, (j9.Function1) arg4, composer, changed);
                    return Unit.a;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    l0.c_2 arg6Value = (l0.c_2) this.arg6;
                    a0_2.a((H0_2) this.arg2, (p0.u_2) this.arg1, (T_2) arg3, (V_2) arg4, (r.z_2) this.arg5, arg6Value, composer, changed);
                    return Unit.a;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    l0.c_2 arg2Value = (l0.c_2) this.arg2;
                    l0.c_2 arg6Value = (l0.c_2) this.arg6;
                    a0.j_2.f(arg2Value, (String) this.arg1, (a0.k_2) arg3, (j9.Function2) arg4, (p0.e_2) this.arg5, arg6Value, composer, changed);
                    return Unit.a;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    l0.c_2 arg6Value = (l0.c_2) this.arg6;
                    a0.j_2.b((String) this.arg2, (p0.u_2) this.arg1, (a0.c_2) arg3, (z.k_2) arg4, (j9.Function2) this.arg5, arg6Value, composer, changed);
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Unlike the other cases, bit 0 is ORed onto the result of F rather than onto
                    // changedFlags.
                    int changed = d0.b_2.F(this.changedFlags) | 1;
                    ((l0.c_2) this.arg2).k(this.arg1, arg3, arg4, this.arg5, this.arg6, composer, changed);
                    return Unit.a;
                }
        }
    }
}
