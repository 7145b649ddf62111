// app.compose.lambdas.SliderContentWrapper's kinds 0 to 7, 9 to 12 and the default, with their constructors, moved as they
// stand out of SliderContentWrapper.java (which holds kind 8, the timeline widget's list, and is built), with the imports
// they use. Left out of the build: each restarts another screen's composable whose body is in no file and which nothing
// builds (see the README, app/compose).
package app.compose.lambdas;

import com.google.android.gms.internal.play_billing.s0_2;
import d0.e0_2;
import app.timeline.j0_2;
import app.timeline.l0_2;

import java.util.List;

final class SliderContentWrapperOtherKinds {
    public final int kind;
    public final Object target;
    public final boolean onAction;
    public final Object items;
    public final Object payload;
    public final Object state;
    public final int changed;

    /**
     * The only constructor that fixes kind at 6; the others take kind from their last argument.
     */
    public SliderContentWrapperOtherKinds(I6.B_2 target, boolean onAction, j9.a_2 items, F6.m_2 payload, j9.a_2 state, int changed) {
        this.kind = 6;
        this.target = target;
        this.onAction = onAction;
        this.items = items;
        this.payload = payload;
        this.state = state;
        this.changed = changed;
    }

    /**
     * In this overload, state holds a one-argument function.
     */
    public SliderContentWrapperOtherKinds(Object obj, Object obj2, boolean z6, j9.k_2 function1, U8.e_2 function, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.payload = obj2;
        this.onAction = z6;
        this.state = function1;
        this.items = function;
        this.changed = i;
    }

    public SliderContentWrapperOtherKinds(Object obj, boolean z6, Object obj2, Object obj3, U8.e_2 function, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.onAction = z6;
        this.payload = obj2;
        this.state = obj3;
        this.items = function;
        this.changed = i;
    }

    /**
     * Unlike the other overloads, items here holds a plain object and state holds the function.
     */
    public SliderContentWrapperOtherKinds(Object obj, boolean z6, Object obj2, Object obj3, j9.k_2 function1, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.onAction = z6;
        this.payload = obj2;
        this.items = obj3;
        this.state = function1;
        this.changed = i;
    }

    public SliderContentWrapperOtherKinds(boolean z6, Object obj, Object obj2, U8.e_2 function, U8.e_2 function2, int i, int i10) {
        this.kind = i10;
        this.onAction = z6;
        this.target = obj;
        this.payload = obj2;
        this.state = function;
        this.items = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast is shared by every kind; obj must always be the composer.
        d0.n_2 composer = (d0.n_2) obj;
        switch (this.kind) {
            // Each call passes changed with bit 0 set, forcing recomposition of the replayed call.
            case 0:
                M4.b_2.i((p0.u_2) this.target, this.onAction, (a6.d_2) this.payload, (j9.k_2) this.state, (j9.a_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 1:
                V8.C_2.q((p0.u_2) this.target, this.onAction, (a6.d_2) this.payload, (List) this.items, (j9.k_2) this.state, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 2:
                // Kinds 2, 3, 5 and 12 pass the boolean first. Argument positions must follow each
                // target's signature, not the field order.
                s0_2.n(this.onAction, (String) this.target, (List) this.payload, (j9.k_2) this.state, (j9.p_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 3:
                s0_2.m(this.onAction, (G6.G_2) this.target, (String) this.payload, (j9.k_2) this.state, (j9.p_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 4:
                s0_2.l((p0.u_2) this.target, (G6.K_2) this.payload, this.onAction, (j9.k_2) this.state, (j9.p_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 5:
                io.sentry.config.a_2.n(this.onAction, (G6.q_2) this.target, (String) this.payload, (j9.p_2) this.state, (j9.a_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 6:
                sb.c_2.q((I6.B_2) this.target, this.onAction, (j9.a_2) this.items, (F6.m_2) this.payload, (j9.a_2) this.state, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 7:
                sb.c_2.B((List) this.target, this.onAction, (e0_2) this.payload, (j9.a_2) this.items, (j9.k_2) this.state, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 9:
                l9.a_2.l((j0_2) this.target, (String) this.payload, (String) this.state, this.onAction, (j9.n_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 10:
                Z6.h.f((a7.f_2) this.target, (String) this.payload, this.onAction, (j9.k_2) this.state, (j9.a_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 11:
                Z5.l_2.c((l0_2) this.target, this.onAction, (B.J_2) this.payload, (j9.k_2) this.state, (j9.k_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 12:
                Z6.b_2.g(this.onAction, (app.timeline.F_2) this.target, (String) this.payload, (j9.p_2) this.state, (j9.a_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            // Any kind above 12 falls here, so an unexpected value reaches Z6.e_2.b.
            default:
                Z6.e_2.b((p0.u_2) this.target, this.onAction, (W5.H_2) this.payload, (e7.e_2) this.state, (j9.a_2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
        }
    }
}
