/*
 * Adapts a stored content object, enabled flag and j9.k_2 action into a j9.n_2 callback that takes
 * a composer and an Integer. On invoke, kind picks one of two composable calls, and both get the
 * same stored values plus recomputed flags.
 */
package app.ai.suggestions;

public final class ActionLambda implements j9.n_2 {
    public final int kind;

    public final p0.u_2 content;

    public final boolean enabled;

    public final j9.k_2 action;

    public final int changedFlags;

    public ActionLambda(p0.u_2 content, boolean enabled, j9.k_2 action, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

@Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d0.n_2 composer = (d0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only checked by the cast and the getClass call above, which throw for a
        // null or non-Integer value; its number is never used. The flags passed on come from the
        // stored changedFlags with bit 0 set, run through d0.b_2.F.
        int updatedChanged = d0.b_2.F(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                boolean nonNullEnabled = this.enabled;
                j9.k_2 nonNullAction = this.action;
                ExampleTasks.ExampleChip(this.content, nonNullEnabled, nonNullAction, composer, updatedChanged);
                return U8.C_2.a;
            // Any kind other than 0 lands here.
            default:
                boolean nonNullEnabled2 = this.enabled;
                j9.k_2 nonNullAction2 = this.action;
                app.ui4.AppUiHelpers.showInfoSection(this.content, nonNullEnabled2, nonNullAction2, composer, updatedChanged);
                return U8.C_2.a;
        }
    }
}
