/*
 * Wraps one Function0 and, when invoked, runs it in the way kind chooses. Most kinds just call it
 * and return U8.C_2.a, and some skip a null action. Three kinds turn its Number result into a
 * derived value, and two report Boolean.TRUE. kind is fixed at construction, so an instance always
 * takes the same branch.
 */
package app.ai.suggestions;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch; values 0 to 25 have their own cases, and every other value,
     * including negatives, shares the null-tolerant default.
     */
    public final int kind;

    /**
     * May be null only for kinds 1, 4, 5, 6, 8, 19, 21 and the default; every other kind calls it
     * unguarded and would throw NullPointerException on null.
     */
    public final kotlin.jvm.functions.Function0 action;

    public ActionWrapper(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 f = this.action;
                // Unguarded call: a null action throws here instead of being skipped as in case 1.
                f.invoke();
                return U8.C_2.a;
            case 1:
                kotlin.jvm.functions.Function0 action = this.action;
                // A null action is tolerated; nothing runs and U8.C_2.a is still returned.
                if (action != null) {
                    action.invoke();
                }
                return U8.C_2.a;
            case 2:
                kotlin.jvm.functions.Function0 f2 = this.action;
                f2.invoke();
                return U8.C_2.a;
            case 3:
                kotlin.jvm.functions.Function0 f3 = this.action;
                f3.invoke();
                return U8.C_2.a;
            case 4:
                kotlin.jvm.functions.Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return U8.C_2.a;
            case 5:
                kotlin.jvm.functions.Function0 action3 = this.action;
                if (action3 != null) {
                    action3.invoke();
                }
                return U8.C_2.a;
            case 6:
                kotlin.jvm.functions.Function0 action4 = this.action;
                if (action4 != null) {
                    action4.invoke();
                }
                return U8.C_2.a;
            case 7:
                kotlin.jvm.functions.Function0 f4 = this.action;
                f4.invoke();
                return U8.C_2.a;
            case 8:
                kotlin.jvm.functions.Function0 action5 = this.action;
                if (action5 != null) {
                    action5.invoke();
                }
                return U8.C_2.a;
            case 9:
                kotlin.jvm.functions.Function0 f5 = this.action;
                f5.invoke();
                return U8.C_2.a;
            case 10:
                kotlin.jvm.functions.Function0 f6 = this.action;
                f6.invoke();
                return U8.C_2.a;
            case 11:
                kotlin.jvm.functions.Function0 f7 = this.action;
                f7.invoke();
                return U8.C_2.a;
            case 12:
                kotlin.jvm.functions.Function0 f8 = this.action;
                f8.invoke();
                return U8.C_2.a;
            case 13:
                kotlin.jvm.functions.Function0 f9 = this.action;
                f9.invoke();
                return U8.C_2.a;
            case 14:
                // The action must return a Number; its float value goes to V.y_2.c.a, and that
                // call's result is returned instead of U8.C_2.a.
                float fValue = ((Number) this.action.invoke()).floatValue();
                return V.y_2.c.a(fValue);
            case 15:
                float fValue2 = ((Number) this.action.invoke()).floatValue();
                // Returns the complement as a boxed Float; for example, an action yielding 0.25
                // gives 0.75, and 1.0 gives 0.0.
                return 1.0f - fValue2;
            case 16:
                float fValue3 = ((Number) this.action.invoke()).floatValue();
                // Strict comparison: 0.49 yields true, while exactly 0.5 yields false.
                return Boolean.valueOf(fValue3 < 0.5f);
            case 17:
                kotlin.jvm.functions.Function0 f10 = this.action;
                f10.invoke();
                // Runs the action for its effect and reports true whatever it returned; case 18
                // behaves the same way.
                return Boolean.TRUE;
            case 18:
                kotlin.jvm.functions.Function0 f11 = this.action;
                f11.invoke();
                return Boolean.TRUE;
            case 19:
                kotlin.jvm.functions.Function0 action6 = this.action;
                if (action6 != null) {
                    action6.invoke();
                }
                return U8.C_2.a;
            case 20:
                kotlin.jvm.functions.Function0 f12 = this.action;
                f12.invoke();
                return U8.C_2.a;
            case 21:
                kotlin.jvm.functions.Function0 action7 = this.action;
                if (action7 != null) {
                    action7.invoke();
                }
                return U8.C_2.a;
            case 22:
                kotlin.jvm.functions.Function0 f13 = this.action;
                f13.invoke();
                return U8.C_2.a;
            case 23:
                kotlin.jvm.functions.Function0 f14 = this.action;
                f14.invoke();
                return U8.C_2.a;
            case 24:
                kotlin.jvm.functions.Function0 f15 = this.action;
                f15.invoke();
                return U8.C_2.a;
            case 25:
                kotlin.jvm.functions.Function0 f16 = this.action;
                f16.invoke();
                return U8.C_2.a;
            default:
                // Reached for kind 26 and above or for negative kinds; like case 1, it skips a
                // null action.
                kotlin.jvm.functions.Function0 action8 = this.action;
                if (action8 != null) {
                    action8.invoke();
                }
                return U8.C_2.a;
        }
    }
}
