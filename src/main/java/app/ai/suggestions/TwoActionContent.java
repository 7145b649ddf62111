/*
 * Holds three Function0 callbacks and change flags. On invoke it passes them, in the same order
 * and with the composer, to io.sentry.config.a_2.l for kind 0, AppScreensKt.ConfirmResetDialog for
 * kind 1 or ActionDialogs.ActionDialog for any other kind.
 */
package app.ai.suggestions;

import app.dialogs.ActionDialogs;
import app.ui7.AppScreensKt;

public final class TwoActionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * Always passed first, then secondaryAction, then tertiaryAction; the targets take them by
     * position, so reordering changes which callback each parameter gets.
     */
    public final kotlin.jvm.functions.Function0 primaryAction;

    public final kotlin.jvm.functions.Function0 secondaryAction;

    public final kotlin.jvm.functions.Function0 tertiaryAction;

    public final int changedFlags;

    public TwoActionContent(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction, int changedFlags, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changedFlags = changedFlags;
    }

@Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer i = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                i.getClass();
                // Each branch recomputes the flags the same way, from the stored changedFlags with
                // bit 0 set run through d0.b_2.F; the incoming Integer is only null-checked.
                int updatedChanged = d0.b_2.F(this.changedFlags | 1);
                io.sentry.config.a_2.l(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, updatedChanged);
                return U8.C_2.a;
            case 1:
                i.getClass();
                int updatedChanged2 = d0.b_2.F(this.changedFlags | 1);
                AppScreensKt.ConfirmResetDialog(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, updatedChanged2);
                return U8.C_2.a;
            default:
                i.intValue();
                int updatedChanged3 = d0.b_2.F(this.changedFlags | 1);
                ActionDialogs.ActionDialog(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, updatedChanged3);
                return U8.C_2.a;
        }
    }
}
