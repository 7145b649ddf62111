/*
 * Replays one composable call with a stored Modifier and change bits: kind 0 calls PlannerHeader,
 * kind 1 calls SuggestionsPanel, and any other kind calls z.p_2.a, each with the Composer passed
 * to invoke.
 */
package app.ui3;

import app.ai.suggestions.AiSuggestionsKt;
import app.planner.PlannerScreenKt;

public final class SettingsInvoker implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final androidx.compose.ui.Modifier modifier;

    public final int changed;

    /**
     * The second int is the kind and the first is the change bits, which reach the call with bit 0
     * set, so 4 becomes 5.
     */
    public SettingsInvoker(androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0:
                integer.intValue();
                PlannerScreenKt.PlannerHeader(this.modifier, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            case 1:
                integer.intValue();
                int iF = d0.b_2.F(this.changed | 1);
                AiSuggestionsKt.SuggestionsPanel(this.modifier, composer, iF);
                return U8.C_2.a;
            default:
                integer.intValue();
                z.p_2.a(this.modifier, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
        }
    }
}
