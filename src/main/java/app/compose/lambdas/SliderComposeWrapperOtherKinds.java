// app.compose.lambdas.SliderComposeWrapper's kinds 1 to 3, moved as they stand out of SliderComposeWrapper.java
// (which holds kind 0, the editor's length slider, and is built), with the imports they use. Left out of the build:
// kinds 1 and 2 restart other screens' composables (sb.c_2.y, P4.a_2.b over B6.J_2, D8.C_2, W5.B_2) whose bodies are in
// no file and which nothing builds; kind 3 restarts an R8-specialised copy of Material 3's FloatingActionButton (V.r2_2.a).
package app.compose.lambdas;

import V.k2_2;
import V.r2_2;

import java.util.List;
import w0.Q_2;

final class SliderComposeWrapperOtherKinds {
    public final int kind;
    public final Object items;
    public final p0.u_2 modifier;
    public final Object startValue;
    public final long firstColor;
    public final long secondColor;
    public final Object onAction;
    public final Object extraArgument;
    public final int changed;

    /**
     * Parameter order differs from kind 0: extraArgument comes before onAction here.
     */
    public SliderComposeWrapperOtherKinds(p0.u_2 modifier, List items, B6.J_2 startValue, long firstColor, long secondColor, j9.a_2 extraArgument, j9.k_2 onAction, int changed) {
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
    public SliderComposeWrapperOtherKinds(p0.u_2 modifier, D8.C_2 items, long firstColor, long secondColor, W5.B_2 startValue, W5.B_2 onAction, j9.a_2 extraArgument, int changed) {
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

    public SliderComposeWrapperOtherKinds(j9.a_2 items, p0.u_2 modifier, Q_2 startValue, long firstColor, long secondColor, k2_2 onAction, x.p_2 extraArgument, int changed) {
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

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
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
