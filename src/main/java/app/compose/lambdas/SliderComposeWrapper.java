package app.compose.lambdas;

import V.k2_2;
import V.r2_2;

import java.util.ArrayList;
import java.util.List;

import w0.Q_2;

/**
 * Holds the arguments of one composable call so it can be replayed. Fields are shared by kind, so
 * their meaning depends on the constructor used.
 */
public final class SliderComposeWrapper implements j9.n_2 {
    public final int kind;
    public final Object items;
    public final p0.u_2 modifier;
    public final Object startValue;
    public final long firstColor;
    public final long secondColor;
    public final Object onAction;
    public final Object extraArgument;
    public final int changed;

    public SliderComposeWrapper(p0.u_2 modifier, ArrayList items, DurationSliderTick startValue, long firstColor, long secondColor, j9.k_2 onAction, j9.k_2 extraArgument, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = items;
        this.startValue = startValue;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.onAction = onAction;
        this.extraArgument = extraArgument;
        this.changed = changed;
    }

    /**
     * Parameter order differs from kind 0: extraArgument comes before onAction here.
     */
    public SliderComposeWrapper(p0.u_2 modifier, List items, B6.J_2 startValue, long firstColor, long secondColor, j9.a_2 extraArgument, j9.k_2 onAction, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.items = items;
        this.startValue = startValue;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.extraArgument = extraArgument;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * In kind 2, startValue and onAction both hold W5.B_2 values.
     */
    public SliderComposeWrapper(p0.u_2 modifier, D8.C_2 items, long firstColor, long secondColor, W5.B_2 startValue, W5.B_2 onAction, j9.a_2 extraArgument, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.items = items;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.startValue = startValue;
        this.onAction = onAction;
        this.extraArgument = extraArgument;
        this.changed = changed;
    }

    public SliderComposeWrapper(j9.a_2 items, p0.u_2 modifier, Q_2 startValue, long firstColor, long secondColor, k2_2 onAction, x.p_2 extraArgument, int changed) {
        this.kind = 3;
        // This local is read but never stored.
        l0.c_2 defaultContent = t6.b_2.a;
        this.items = items;
        this.modifier = modifier;
        this.startValue = startValue;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.onAction = onAction;
        this.extraArgument = extraArgument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each case must match the types stored by the constructor that set kind, or
        // a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                d0.n_2 composer = (d0.n_2) obj;
                // Mark the changed flags so the call recomposes with forced state.
                int changedFlags = d0.b_2.F(this.changed | 1);
                l9.a_2.e(this.modifier, (ArrayList) this.items, (DurationSliderTick) this.startValue, this.firstColor, this.secondColor, (j9.k_2) this.onAction, (j9.k_2) this.extraArgument, composer, changedFlags);
                return U8.C_2.a;
            }
            case 1: {
                d0.n_2 composer = (d0.n_2) obj;
                int changedFlags = d0.b_2.F(this.changed | 1);
                sb.c_2.y(this.modifier, (List) this.items, (B6.J_2) this.startValue, this.firstColor, this.secondColor, (j9.a_2) this.extraArgument, (j9.k_2) this.onAction, composer, changedFlags);
                return U8.C_2.a;
            }
            case 2: {
                d0.n_2 composer = (d0.n_2) obj;
                int changedFlags = d0.b_2.F(this.changed | 1);
                P4.a_2.b(this.modifier, (D8.C_2) this.items, this.firstColor, this.secondColor, (W5.B_2) this.startValue, (W5.B_2) this.onAction, (j9.a_2) this.extraArgument, composer, changedFlags);
                return U8.C_2.a;
            }
            default: {
                d0.n_2 composer = (d0.n_2) obj;
                int changedFlags = d0.b_2.F(this.changed | 1);
                l0.c_2 defaultContent = t6.b_2.a;
                r2_2.a((j9.a_2) this.items, this.modifier, (Q_2) this.startValue, this.firstColor, this.secondColor, (k2_2) this.onAction, (x.p_2) this.extraArgument, composer, changedFlags);
                return U8.C_2.a;
            }
        }
    }
}
