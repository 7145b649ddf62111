package app.compose.lambdas;

/**
 * Runs the action first, then sends feedback code 9. Both kinds behave the same.
 */
public final class ActionWithCallback implements j9.a_2 {
    public final int kind;
    public final j9.a_2 action;
    public final D0.a_2 feedback;

    public ActionWithCallback(j9.a_2 action, D0.a_2 feedback, int i) {
        this.kind = i;
        this.action = action;
        this.feedback = feedback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.feedback.a(9);
                return U8.C_2.a;
            default:
                this.action.invoke();
                this.feedback.a(9);
                return U8.C_2.a;
        }
    }
}
