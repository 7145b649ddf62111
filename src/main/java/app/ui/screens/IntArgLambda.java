/*
 * Restarts one of two composables, io.sentry.config.a_2.y for mode 0 or io.sentry.config.a_2.B for
 * any other mode, with the stored int value, the current Composer and flags made from changedFlags
 * with its lowest bit forced on.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntArgLambda implements Function2 {
    public final int mode;
    public final int value;
    public final int changedFlags;

    /**
     * The arguments are ordered value, changedFlags, mode, so new IntArgLambda(5, 2, 0) calls
     * a_2.y with 5 and flags from d0.b_2.F(3).
     */
    public IntArgLambda(int i, int i4, int i10) {
        this.mode = i10;
        this.value = i;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.value;
        int i4 = this.changedFlags;
        switch (this.mode) {
            case 0: {
                int flags = d0.b_2.F(i4 | 1);
                io.sentry.config.a_2.y(i, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = d0.b_2.F(i4 | 1);
                io.sentry.config.a_2.B(i, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
