// app.compose.lambdas.SliderComposeWrapper's kind 3, moved as it stands out of SliderComposeWrapper.java (which holds
// kinds 0 to 2 and is built), with the imports it uses. Left out of the build: a library copy, the restart of an
// R8-specialised copy of Material 3's FloatingActionButton (V.r2_2.a).
package app.compose.lambdas;

import V.k2_2;
import V.r2_2;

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
