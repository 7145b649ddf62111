// app.compose.lambdas.ActionLambda's kinds 1 and 2, moved as they stand out of ActionLambda.java (which holds the app's
// kinds 0, 3, 4 and the default, and is built), with the imports they use. Left out of the build: library copies, the
// restarts of Compose foundation's internal CursorHandle (OffsetProvider `T.k_2`, Modifier, the minimum touch target
// DpSize; `I.d_2.a`, as `app/regex/DispatchLambdaOtherKinds` kind 10 reads `T.k_2` as the cursor's offset provider)
// and of Material 3's private navigation item Indicator (colour, shape, alpha provider; `V.J3_2.c` = NavigationItemKt's
// `Indicator-3J-VO9M(long, Shape, Function0<Float>)`).
package app.compose.lambdas;

import I.d_2;

import p0.u_2;

import d0.n_2;

import d0.b_2;

import U8.C_2;

import j9.a_2;

import V.J3_2;

import w0.Q_2;

final class ActionLambdaLibraryKinds {
    public final int switchId;

    public final Object target;
    public final long token;
    public final Object owner;
    public final int flags;

    /**
     * Here the icon source goes into owner and the modifier into target, so case 1 casts them back
     * in that order.
     */
    public ActionLambdaLibraryKinds(T.k_2 iconSource, u_2 modifier, long token, int flags) {
        this.switchId = 1;
        this.owner = iconSource;
        this.target = modifier;
        this.token = token;
        this.flags = flags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        return switch (switchId) {
            case 1 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).getClass();
                int I = b_2.F(flags | 1);
                u_2 modifier2 = (u_2) target;
                long p = token;
                d_2.a((T.k_2) owner, modifier2, p, C, I);
                yield C_2.a;
            }
            case 2 -> {
                n_2 C = (n_2) arg0;
                ((Integer) arg1).intValue();
                int I = b_2.F(flags | 1);
                J3_2.c(token, (Q_2) target, (a_2) owner, C, I);
                yield C_2.a;
            }
            default -> throw new IllegalArgumentException();
        };
    }
}
