/*
 * Captures an enabled flag, a Function1 toggle callback, a Function0 dismiss callback and change
 * flags. On invoke it forwards them with the composer to one of three screens picked by kind: 0
 * gives UiComponents.FeedbackSheet, 1 gives UiComponents.FeedbackForm, and any other value gives
 * AppScreensKt.DescriptionSection.
 */
package app.ai.suggestions;

import app.structured.ui.UiComponents;
import app.ui7.AppScreensKt;

public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 onToggle;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final int changedFlags;

    public ToggleContent(boolean enabled, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function0 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

@Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer i = (Integer) changedArg;
        // Computed once before the switch for every kind: the stored flags with bit 0 set, passed
        // through d0.b_2.F. The incoming Integer's value is never used.
        int updatedChanged = d0.b_2.F(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                // Both getClass here and intValue in the other branches throw NullPointerException
                // if changedArg is null; the cast above already throws for a non-Integer.
                i.getClass();
                boolean nonNullEnabled = this.enabled;
                kotlin.jvm.functions.Function1 nonNullOnToggle = this.onToggle;
                kotlin.jvm.functions.Function0 nonNullOnDismiss = this.onDismiss;
                UiComponents.FeedbackSheet(nonNullEnabled, nonNullOnToggle, nonNullOnDismiss, composer, updatedChanged);
                return U8.C_2.a;
            case 1:
                i.intValue();
                boolean nonNullEnabled2 = this.enabled;
                kotlin.jvm.functions.Function1 nonNullOnToggle2 = this.onToggle;
                kotlin.jvm.functions.Function0 nonNullOnDismiss2 = this.onDismiss;
                UiComponents.FeedbackForm(nonNullEnabled2, nonNullOnToggle2, nonNullOnDismiss2, composer, updatedChanged);
                return U8.C_2.a;
            default:
                i.intValue();
                boolean nonNullEnabled3 = this.enabled;
                kotlin.jvm.functions.Function1 nonNullOnToggle3 = this.onToggle;
                kotlin.jvm.functions.Function0 nonNullOnDismiss3 = this.onDismiss;
                AppScreensKt.DescriptionSection(nonNullEnabled3, nonNullOnToggle3, nonNullOnDismiss3, composer, updatedChanged);
                return U8.C_2.a;
        }
    }
}
