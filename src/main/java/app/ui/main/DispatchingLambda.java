/*
 * Forwards a composable restart to one of nine target functions, chosen by mode: 0 to s0_2.h, 1 to
 * s0_2.g, 2 to io.sentry.config.a_2.p, 3 to io.sentry.config.a_2.e, 4 to V8.C_2.r, 5 to V8.C_2.c,
 * 6 to Z8.b_2.j, 7 to g_2.N, anything else to g_2.M. Every target gets the same four arguments:
 * the stored callback and action, the Composer from the first call argument, and flags built from
 * the stored changedFlags.
 */
package app.ui.main;

import Z2.g_2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.play_billing.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields are final and set once, so repeated invocations always reach the same target with the
 * same arguments.
 */
public final class DispatchingLambda implements Function2 {
    public final int mode;
    public final Function1 callback;
    public final Function0 action;
    /**
     * Used only as input to the flag computation below, never read anywhere else in this class.
     */
    public final int changedFlags;

    /**
     * The mode comes last and the flags third, so a call such as new DispatchingLambda(cb, act, 6,
     * 3) stores changedFlags 6 and later routes to io.sentry.config.a_2.e.
     */
    public DispatchingLambda(Function1 function1, Function0 function0, int i, int i4) {
        this.mode = i4;
        this.callback = function1;
        this.action = function0;
        this.changedFlags = i;
    }

    /**
     * The second argument is only cast to Integer, so a non-Integer value throws
     * ClassCastException, but its number never affects the call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.mode) {
            case 0: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                // The lowest bit of changedFlags is forced on before d0.b_2.F; for example, 4
                // becomes 5 and 5 stays 5.
                int flags = d0.b_2.F(i | 1);
                s0_2.h(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                s0_2.g(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                io.sentry.config.a_2.p(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                io.sentry.config.a_2.e(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                V8.C_2.r(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                V8.C_2.c(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                Z8.b_2.j(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                g_2.N(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 7, including negative values, ends up here and calls g_2.M.
            default: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                g_2.M(this.callback, this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
