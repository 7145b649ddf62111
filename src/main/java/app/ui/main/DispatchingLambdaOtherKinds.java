// app.ui.main.DispatchingLambda's modes other than 0 and 2 (the restarts of the account screen's deletion and
// sign-out confirmations), moved as they stand out of DispatchingLambda.java (which holds modes 0 and 2 and is
// built), with the imports they use. Left out of the build: they restart composables whose bodies stand in no
// file (play_billing.s0_2.g and io.sentry.config.a_2.e, which app.ui3.SheetContent calls; V8.C_2.r/c,
// Z8.b_2.j, Z2.g_2.N/M), and nothing builds these modes.
package app.ui.main;

import Z2.g_2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.play_billing.s0_2;

import kotlin.Unit;

final class DispatchingLambdaOtherKinds {
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.mode) {
            case 1: {
                ((Integer) obj2).intValue();
                i = this.changedFlags;
                int flags = d0.b_2.F(i | 1);
                s0_2.g(this.callback, this.action, (Composer) obj, flags);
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
            // Any mode above 7 falls through to this call, so new modes must be added as cases
            // before the default.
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
