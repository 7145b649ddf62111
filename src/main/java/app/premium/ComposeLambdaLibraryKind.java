// app.premium.ComposeLambda's mode 2 and its constructor, moved as they stand out of ComposeLambda.java
// (which holds modes 0 and 1, the default alerts' sheets, and is built), with the imports they use.
// Left out of the build: mode 2 restarts Material 3's V.P4_2.a, a copy of a library composable.
package app.premium;

import V.P4_2;

import z.D0_2;

public final class ComposeLambdaLibraryKind {
    public final int mode;
    public final Object target;
    public final Object content;
    public final long firstValue;
    public final long secondValue;
    public final U8.e_2 callback;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Used only for mode 2, where first flags are forwarded as-is and second flags become the
     * changed mask.
     */
    public ComposeLambdaLibraryKind(p0.u_2 modifier, long firstValue, long secondValue, D0_2 content, int firstFlags, j9.n_2 callback, int secondFlags) {
        this.mode = 2;
        this.target = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
        this.firstFlags = firstFlags;
        this.callback = callback;
        this.secondFlags = secondFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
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
