package app.ai.suggestions;

import app.structured.ui.UiComponents;
import app.ui7.AppScreensKt;

/**
 * kind picks among feedback sheet, feedback form and description section; values beyond 1 use the
 * description section.
 */
public final class ToggleContent implements j9.n_2 {
    public final int kind;

    public final boolean enabled;

    public final j9.k_2 onToggle;

    public final j9.a_2 onDismiss;

    public final int changedFlags;

    public ToggleContent(boolean enabled, j9.k_2 onToggle, j9.a_2 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

@Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d0.n_2 composer = (d0.n_2) composerArg;
        Integer i = (Integer) changedArg;
        // Computed before the switch, so every kind forces recomposition the same way.
        int updatedChanged = d0.b_2.F(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                // Unboxing or getClass on the argument throws if it is null, before any drawing.
                i.getClass();
                boolean nonNullEnabled = this.enabled;
                j9.k_2 nonNullOnToggle = this.onToggle;
                j9.a_2 nonNullOnDismiss = this.onDismiss;
                // The three stored values go through in the same order to every target; each
                // target must accept that parameter order.
                UiComponents.FeedbackSheet(nonNullEnabled, nonNullOnToggle, nonNullOnDismiss, composer, updatedChanged);
                return U8.C_2.a;
            case 1:
                i.intValue();
                boolean nonNullEnabled2 = this.enabled;
                j9.k_2 nonNullOnToggle2 = this.onToggle;
                j9.a_2 nonNullOnDismiss2 = this.onDismiss;
                UiComponents.FeedbackForm(nonNullEnabled2, nonNullOnToggle2, nonNullOnDismiss2, composer, updatedChanged);
                return U8.C_2.a;
            default:
                i.intValue();
                boolean nonNullEnabled3 = this.enabled;
                j9.k_2 nonNullOnToggle3 = this.onToggle;
                j9.a_2 nonNullOnDismiss3 = this.onDismiss;
                AppScreensKt.DescriptionSection(nonNullEnabled3, nonNullOnToggle3, nonNullOnDismiss3, composer, updatedChanged);
                return U8.C_2.a;
        }
    }
}
