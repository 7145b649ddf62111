package app.premium;

import V.P4_2;

import app.compose.util.ComposeUtilsKt;

import d0.e0_2;

import java.util.ArrayList;

import z.D0_2;

/**
 * Recomposition lambda that calls one of three composables again with captured arguments; the mode
 * chooses which one, and the field types depend on it.
 */
public final class ComposeLambda implements j9.n_2 {
    public final int mode;
    public final Object target;
    public final Object content;
    public final long firstValue;
    public final long secondValue;
    public final U8.e_2 callback;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Used for modes 0 and 1; the state, item list and one-argument callback are captured here.
     */
    public ComposeLambda(e0_2 state, ArrayList items, long firstValue, long secondValue, j9.k_2 callback, int firstFlags, int secondFlags, int mode) {
        this.mode = mode;
        this.target = state;
        this.content = items;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.callback = callback;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Used only for mode 2, where first flags are forwarded as-is and second flags become the
     * changed mask.
     */
    public ComposeLambda(p0.u_2 modifier, long firstValue, long secondValue, D0_2 content, int firstFlags, j9.n_2 callback, int secondFlags) {
        this.mode = 2;
        this.target = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
        this.firstFlags = firstFlags;
        this.callback = callback;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                d0.n_2 composer = (d0.n_2) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 forces the composable to recompose instead of skipping; for
                // example, flags 4 become 5 before conversion.
                int changed = d0.b_2.F(this.firstFlags | 1);
                e0_2 state = (e0_2) this.target;
                ArrayList items = (ArrayList) this.content;
                j9.k_2 callback = (j9.k_2) this.callback;
                int defaults = this.secondFlags;
                ComposeUtilsKt.OffsetAlertDialog(state, items, this.firstValue, this.secondValue, callback, composer, changed, defaults);
                return U8.C_2.a;
            case 1:
                d0.n_2 composer2 = (d0.n_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = d0.b_2.F(this.firstFlags | 1);
                e0_2 state2 = (e0_2) this.target;
                ArrayList items2 = (ArrayList) this.content;
                j9.k_2 callback2 = (j9.k_2) this.callback;
                int defaults2 = this.secondFlags;
                P4.a_2.l(state2, items2, this.firstValue, this.secondValue, callback2, composer2, changed2, defaults2);
                return U8.C_2.a;
            default:
                d0.n_2 composer3 = (d0.n_2) obj;
                ((Integer) obj2).getClass();
                // In this mode the changed mask comes from the second flags, not the first.
                int changed3 = d0.b_2.F(this.secondFlags | 1);
                int flags = this.firstFlags;
                j9.n_2 callback3 = (j9.n_2) this.callback;
                P4_2.a((p0.u_2) this.target, this.firstValue, this.secondValue, (D0_2) this.content, flags, callback3, composer3, changed3);
                return U8.C_2.a;
        }
    }
}
