package app.paywall;

import V.F5_2;
import V.G_2;
import V.v2_2;
import V.x0_2;
import V.z0_2;
import d0.b1_2;

/**
 * Each instance runs one fixed branch of invoke, chosen by index; only the nine shared instances
 * below are created in this file, and any index above 7 runs the default branch.
 */
public final class ContentLambda implements j9.n_2 {
    public final int index;
    public static final ContentLambda Lambda0 = new ContentLambda(0);
    public static final ContentLambda Lambda1 = new ContentLambda(1);
    public static final ContentLambda Lambda2 = new ContentLambda(2);
    public static final ContentLambda Lambda3 = new ContentLambda(3);
    public static final ContentLambda Lambda4 = new ContentLambda(4);
    public static final ContentLambda Lambda5 = new ContentLambda(5);
    public static final ContentLambda Lambda6 = new ContentLambda(6);
    public static final ContentLambda Lambda7 = new ContentLambda(7);
    public static final ContentLambda Lambda8 = new ContentLambda(8);

    public ContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every branch returns U8.C_2.a; the only output is what it emits through the composer.
        switch (this.index) {
            case 0:
                d0.n_2 composer = (d0.n_2) composerObj;
                // When the low two bits of the changed flags equal 2 and E() is true, the branch
                // calls X() and emits nothing; otherwise it emits its content.
                if ((((Number) changedObj).intValue() & 3) != 2 || !((d0.s_2) composer).E()) {
                    d0.s_2 composerImpl = (d0.s_2) composer;
                    // The empty string is passed as the second argument, while branches 4, 5 and 7
                    // pass a string resource there instead.
                    v2_2.a(l9.a_2.D(2131233194, composer, 0), "", null, ((x0_2) composerImpl.j(z0_2.a)).q, composer, 48, 4);
                    break;
                } else {
                    ((d0.s_2) composer).X();
                    break;
                }
            case 1:
                d0.n_2 composer2 = (d0.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((d0.s_2) composer2).E()) {
                    d0.s_2 composerImpl2 = (d0.s_2) composer2;
                    v2_2.a(l9.a_2.D(2131230870, composer2, 0), "", null, ((x0_2) composerImpl2.j(z0_2.a)).q, composer2, 48, 4);
                    break;
                } else {
                    ((d0.s_2) composer2).X();
                    break;
                }
            case 2:
                d0.n_2 composer3 = (d0.n_2) composerObj;
                // Branches 2 and 6 emit nothing on either path; they only call X() when the low
                // two bits equal 2 and E() is true.
                if ((((Number) changedObj).intValue() & 3) == 2 && ((d0.s_2) composer3).E()) {
                    ((d0.s_2) composer3).X();
                }
                break;
            case 3:
                d0.n_2 composer4 = (d0.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((d0.s_2) composer4).E()) {
                    // Only the first argument and the composer are given; the trailing 262142 and
                    // the two zeros go with the long run of null and zero arguments.
                    F5_2.d(q3.t_2.F(composer4, 2131821300), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    ((d0.s_2) composer4).X();
                    break;
                }
            case 4:
                d0.n_2 composer5 = (d0.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((d0.s_2) composer5).E()) {
                    // This branch passes 0L instead of reading the q value from z0_2.a, and passes
                    // 384, 8 where branches 0 and 1 pass 48, 4.
                    v2_2.a(l9.a_2.D(2131230995, composer5, 0), q3.t_2.F(composer5, 2131820574), androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24), 0L, composer5, 384, 8);
                    break;
                } else {
                    ((d0.s_2) composer5).X();
                    break;
                }
            case 5:
                d0.n_2 composer6 = (d0.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((d0.s_2) composer6).E()) {
                    d0.s_2 composerImpl6 = (d0.s_2) composer6;
                    p0.u_2 modifier = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                    A0.a_2 painter = l9.a_2.D(2131233194, composer6, 0);
                    b1_2 key = z0_2.a;
                    // Branch 5 uses the same drawable resource as branch 0 but adds a string
                    // resource and a 24 sized modifier, passing 384, 0.
                    v2_2.a(painter, q3.t_2.F(composer6, 2131820577), modifier, ((x0_2) composerImpl6.j(key)).q, composer6, 384, 0);
                    break;
                } else {
                    ((d0.s_2) composer6).X();
                    break;
                }
            case 6:
                d0.n_2 composer7 = (d0.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && ((d0.s_2) composer7).E()) {
                    ((d0.s_2) composer7).X();
                }
                break;
            case 7:
                d0.n_2 composer8 = (d0.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((d0.s_2) composer8).E()) {
                    d0.s_2 composerImpl8 = (d0.s_2) composer8;
                    p0.u_2 modifier2 = androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24);
                    A0.a_2 painter2 = l9.a_2.D(2131230870, composer8, 0);
                    b1_2 key2 = z0_2.a;
                    // Branch 7 pairs with branch 1 the way branch 5 pairs with branch 0: same
                    // drawable, plus a string resource and a 24 sized modifier.
                    v2_2.a(painter2, q3.t_2.F(composer8, 2131820572), modifier2, ((x0_2) composerImpl8.j(key2)).q, composer8, 384, 0);
                    break;
                } else {
                    ((d0.s_2) composer8).X();
                    break;
                }
            default:
                d0.n_2 composer9 = (d0.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((d0.s_2) composer9).E()) {
                    d0.s_2 composerImpl9 = (d0.s_2) composer9;
                    // The default branch reads field a of the z0_2.a value, where the other
                    // branches read field q.
                    G_2.a.a(null, 0.0f, 0.0f, null, ((x0_2) composerImpl9.j(z0_2.a)).a, composer9, 196608, 15);
                    break;
                } else {
                    ((d0.s_2) composer9).X();
                    break;
                }
        }
        return U8.C_2.a;
    }
}
