/*
 * Captures the arguments of a composable call selected by kind, so invoke can replay it with a
 * Composer, passing changed through d0.b_2.F after ORing in 1. Kinds 0 to 12 each name their own
 * call and any other kind takes a fourteenth. One constructor fixes kind 6; the other five take
 * kind from their last parameter and store a boolean plus four values into target, payload, state
 * and items in differing orders. invoke casts the fields back to the types its call needs, so a
 * constructor must be paired with a kind whose layout matches what it stored, or the cast fails
 * with ClassCastException.
 */
package app.compose.lambdas;

import com.google.android.gms.internal.play_billing.s0_2;

import androidx.compose.runtime.MutableState;

import widget.WidgetTimeline;
import app.timeline.l0_2;

import java.util.List;

public final class SliderContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    /**
     * Passed as the boolean argument of every call, whatever its position in that call's parameter
     * list.
     */
    public final boolean onAction;
    public final Object items;
    public final Object payload;
    public final Object state;
    /**
     * Caller's flags; invoke ORs in 1 before d0.b_2.F, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;

    /**
     * The only constructor that fixes kind; its parameter order matches sb.c_2.q, which receives
     * target, onAction, items, payload and state in that order.
     */
    public SliderContentWrapper(I6.B_2 target, boolean onAction, kotlin.jvm.functions.Function0 items, F6.m_2 payload, kotlin.jvm.functions.Function0 state, int changed) {
        this.kind = 6;
        this.target = target;
        this.onAction = onAction;
        this.items = items;
        this.payload = payload;
        this.state = state;
        this.changed = changed;
    }

    /**
     * Puts the String in state and the function in items, the layout kinds 8 and 9 read; kind 9,
     * for example, expects a WidgetTimeline in target and Strings in payload and state.
     */
    public SliderContentWrapper(Object obj, Object obj2, String str, boolean z6, kotlin.Function function, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.payload = obj2;
        this.state = str;
        this.onAction = z6;
        this.items = function;
        this.changed = i;
    }

    /**
     * Stores the Function1 in state and the other function in items, a layout that fits kinds such
     * as 0, 4 and 10.
     */
    public SliderContentWrapper(Object obj, Object obj2, boolean z6, kotlin.jvm.functions.Function1 function1, kotlin.Function function, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.payload = obj2;
        this.onAction = z6;
        this.state = function1;
        this.items = function;
        this.changed = i;
    }

    /**
     * Stores the two plain objects in payload and state and the function in items, a layout that
     * fits kinds such as 5, 12 and the default, which reads state as an e7.e_2.
     */
    public SliderContentWrapper(Object obj, boolean z6, Object obj2, Object obj3, kotlin.Function function, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.onAction = z6;
        this.payload = obj2;
        this.state = obj3;
        this.items = function;
        this.changed = i;
    }

    /**
     * Unlike the others it puts the third object in items and the Function1 in state, matching
     * kinds 1 and 7, where items is a List or a Function0.
     */
    public SliderContentWrapper(Object obj, boolean z6, Object obj2, Object obj3, kotlin.jvm.functions.Function1 function1, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.onAction = z6;
        this.payload = obj2;
        this.items = obj3;
        this.state = function1;
        this.changed = i;
    }

    /**
     * The boolean comes first here, and both functions land in state and items, as kinds 2 and 3
     * read them.
     */
    public SliderContentWrapper(boolean z6, Object obj, Object obj2, kotlin.Function function, kotlin.Function function2, int i, int i10) {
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
        // The Composer cast is shared by every kind and happens before dispatch, so a wrong first
        // argument fails whatever the kind.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0:
                M4.b_2.i((androidx.compose.ui.Modifier) this.target, this.onAction, (a6.d_2) this.payload, (kotlin.jvm.functions.Function1) this.state, (kotlin.jvm.functions.Function0) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 1:
                V8.C_2.q((androidx.compose.ui.Modifier) this.target, this.onAction, (a6.d_2) this.payload, (List) this.items, (kotlin.jvm.functions.Function1) this.state, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 2:
                s0_2.n(this.onAction, (String) this.target, (List) this.payload, (kotlin.jvm.functions.Function1) this.state, (kotlin.jvm.functions.Function4) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 3:
                s0_2.m(this.onAction, (G6.G_2) this.target, (String) this.payload, (kotlin.jvm.functions.Function1) this.state, (kotlin.jvm.functions.Function4) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 4:
                s0_2.l((androidx.compose.ui.Modifier) this.target, (G6.K_2) this.payload, this.onAction, (kotlin.jvm.functions.Function1) this.state, (kotlin.jvm.functions.Function4) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 5:
                io.sentry.config.a_2.n(this.onAction, (G6.q_2) this.target, (String) this.payload, (kotlin.jvm.functions.Function4) this.state, (kotlin.jvm.functions.Function0) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 6:
                sb.c_2.q((I6.B_2) this.target, this.onAction, (kotlin.jvm.functions.Function0) this.items, (F6.m_2) this.payload, (kotlin.jvm.functions.Function0) this.state, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 7:
                sb.c_2.B((List) this.target, this.onAction, (MutableState) this.payload, (kotlin.jvm.functions.Function0) this.items, (kotlin.jvm.functions.Function1) this.state, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 8:
                // Kind 8 is the only branch that reads target as a GlanceModifier rather than a
                // Compose Modifier.
                a.a_2.r((androidx.glance.GlanceModifier) this.target, (WidgetTimeline) this.payload, (String) this.state, this.onAction, (kotlin.jvm.functions.Function3) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 9:
                l9.a_2.l((WidgetTimeline) this.target, (String) this.payload, (String) this.state, this.onAction, (kotlin.jvm.functions.Function2) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 10:
                Z6.h.f((a7.f_2) this.target, (String) this.payload, this.onAction, (kotlin.jvm.functions.Function1) this.state, (kotlin.jvm.functions.Function0) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 11:
                Z5.l_2.c((l0_2) this.target, this.onAction, (androidx.compose.foundation.lazy.LazyListState) this.payload, (kotlin.jvm.functions.Function1) this.state, (kotlin.jvm.functions.Function1) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 12:
                Z6.b_2.g(this.onAction, (app.timeline.F_2) this.target, (String) this.payload, (kotlin.jvm.functions.Function4) this.state, (kotlin.jvm.functions.Function0) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            default:
                // Reached for kind 13 and for any other value outside 0 to 12.
                Z6.e_2.b((androidx.compose.ui.Modifier) this.target, this.onAction, (W5.H_2) this.payload, (e7.e_2) this.state, (kotlin.jvm.functions.Function0) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
        }
    }
}
