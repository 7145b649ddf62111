package app.ai.suggestions;

import app.ui3.InputViewUiState;

import modifiers.Modifier2;

import runtime.ComposeUtils;
import runtime.StateValue;
import runtime.UiComposer;

import screens.StructuredHost;

/**
 * Restart lambda for StructuredHost.Button that carries all thirteen arguments and two changed
 * masks.
 */
public final class ButtonLambda implements callbacks.Callback2 {
    public final float elevation;
    public final boolean enabled;
    public final boolean focusable;
    public final InputViewUiState style;
    public final boolean useMutableInteractionSource;
    public final int changed;
    public final int changed1;
    public final Modifier2 modifier;
    public final callbacks.Callback1 onLongClick;
    public final callbacks.Callback0 onPrimaryAction;
    public final callbacks.Callback0 onSecondaryAction;
    public final callbacks.Callback1 onValueChange;
    public final callbacks.Callback0 onTertiaryAction;
    public final callbacks.Callback0 onFinalAction;
    public final StateValue state;

    public ButtonLambda(Modifier2 modifier2, InputViewUiState inputViewUiState, boolean z, boolean z2, boolean z3, StateValue mutableState, float f, callbacks.Callback1 function1, callbacks.Callback1 function12, callbacks.Callback0 function0, callbacks.Callback0 function02, callbacks.Callback0 function03, callbacks.Callback0 function04, int i, int i2) {
        this.modifier = modifier2;
        this.style = inputViewUiState;
        this.enabled = z;
        this.useMutableInteractionSource = z2;
        this.focusable = z3;
        this.state = mutableState;
        this.elevation = f;
        this.onValueChange = function1;
        this.onLongClick = function12;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.onFinalAction = function04;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set to force recomposition; the second covers later
        // parameters and passes through unchanged.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed1);
        callbacks.Callback0 function0 = this.onTertiaryAction;
        callbacks.Callback0 function02 = this.onFinalAction;
        // The argument order must match Button's parameters exactly: the two action callbacks are
        // passed in positions twelve and thirteen.
        StructuredHost.Button(this.modifier, this.style, this.enabled, this.useMutableInteractionSource, this.focusable, this.state, this.elevation, this.onValueChange, this.onLongClick, this.onPrimaryAction, this.onSecondaryAction, function0, function02, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return core.VoidResult.INSTANCE;
    }
}
