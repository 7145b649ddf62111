package app.ai.suggestions;

import modifiers.Modifier2;

import runtime.ComposeUtils;
import runtime.StateValue;
import runtime.UiComposer;

import app.structured.ui.UiComponents;

/**
 * Restart lambda for OptionRow that carries every argument and both masks needed to re-invoke it.
 */
public final class ModifierLambda implements callbacks.Callback2 {
    public final Modifier2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final StateValue state;
    public final int changed;
    public final int defaults;

    public ModifierLambda(Modifier2 modifier2, boolean z, StateValue mutableState, boolean z2, int i, int i2) {
        this.modifier = modifier2;
        this.selected = z;
        this.state = mutableState;
        this.enabled = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forces recomposition; defaults is passed through unchanged because it marks
        // omitted parameters, not changed ones.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        UiComponents.OptionRow(this.modifier, this.selected, this.state, this.enabled, composer, iUpdateChangedFlags, this.defaults);
        return core.VoidResult.INSTANCE;
    }
}
