/*
 * Wraps a no-argument action so that invoking it runs the action, then calls D0.A_2Kt.a with the
 * stored feedback and 9, and returns U8.C_2.a; both kind branches do exactly the same.
 */
package app.compose.lambdas;

public final class ActionWithCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback feedback;

    public ActionWithCallback(kotlin.jvm.functions.Function0 action, androidx.compose.ui.hapticfeedback.HapticFeedback feedback, int i) {
        this.kind = i;
        this.action = action;
        this.feedback = feedback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action runs first, so if it throws, the D0.A_2Kt.a call below is never
                // reached.
                this.action.invoke();
                D0.A_2Kt.a(this.feedback, 9);
                return U8.C_2.a;
            default:
                this.action.invoke();
                D0.A_2Kt.a(this.feedback, 9);
                return U8.C_2.a;
        }
    }
}
