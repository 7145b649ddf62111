// app.home.HomeComposableLambda's kinds other than 0 to 4 (0 and 1 the restarts of the home and its tab bar), moved as
// they stand out of HomeComposableLambda.java (which holds kinds 0 and 1 and is built), with the imports they use.
// Left out of the build: kinds 5, 6, 7 and the default kind restart library composables (material3-adaptive's
// AnimatedPane, the navigation suite's scaffold layout and bar (a0.j_2), ComposableLambda's own invoke): library
// copies. (Kinds 2-4 are moved on into HomeComposableLambda.java.)
package app.home;

import X.H0_2;

import X.a0_2;

import q.T_2;

import q.V_2;

import androidx.lifecycle.SavedStateHandle;

import d0.Composer;

import U8.Unit;

final class HomeComposableLambdaOtherKinds {
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 5:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    l0.c_2 arg6Value = (l0.c_2) this.arg6;
                    a0_2.a((H0_2) this.arg2, (p0.u_2) this.arg1, (T_2) arg3, (V_2) arg4, (r.z_2) this.arg5, arg6Value, composer, changed);
                    return Unit.a;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    l0.c_2 arg2Value = (l0.c_2) this.arg2;
                    l0.c_2 arg6Value = (l0.c_2) this.arg6;
                    a0.j_2.f(arg2Value, (String) this.arg1, (a0.k_2) arg3, (j9.Function2) arg4, (p0.e_2) this.arg5, arg6Value, composer, changed);
                    return Unit.a;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = d0.b_2.F(this.changedFlags | 1);
                    l0.c_2 arg6Value = (l0.c_2) this.arg6;
                    a0.j_2.b((String) this.arg2, (p0.u_2) this.arg1, (a0.c_2) arg3, (z.k_2) arg4, (j9.Function2) this.arg5, arg6Value, composer, changed);
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Unlike the other cases, bit 0 is ORed onto the result of F rather than onto
                    // changedFlags.
                    int changed = d0.b_2.F(this.changedFlags) | 1;
                    ((l0.c_2) this.arg2).k(this.arg1, arg3, arg4, this.arg5, this.arg6, composer, changed);
                    return Unit.a;
                }
        }
    }
}
