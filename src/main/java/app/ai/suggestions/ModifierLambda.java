/*
 * Captures the arguments of one UiComponents.OptionRow call and repeats that call with a given
 * Composer. The first flag word is sent with its lowest bit set and the second word unchanged.
 */
package app.ai.suggestions;

import androidx.compose.ui.Modifier;

import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.structured.ui.UiComponents;

public final class ModifierLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final MutableState state;
    public final int changed;
    public final int defaults;

    public ModifierLambda(Modifier modifier2, boolean z, MutableState mutableState, boolean z2, int i, int i2) {
        this.modifier = modifier2;
        this.selected = z;
        this.state = mutableState;
        this.enabled = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gains the value 1 before updating (changed 0 becomes 1), while defaults is
        // passed exactly as stored.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        UiComponents.OptionRow(this.modifier, this.selected, this.state, this.enabled, composer, iUpdateChangedFlags, this.defaults);
        return core.VoidResult.INSTANCE;
    }
}
