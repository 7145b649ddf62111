/*
 * Holds every argument of one StructuredHost.Button call and repeats that call when invoked with a
 * Composer and an Integer, so the button can be drawn again with the same inputs. The constructor
 * stores the values, and invoke reads them back in the order Button takes them, then adds the
 * Composer and two flag words. Before the call, the first flag word gets its lowest bit set and
 * both words go through ComposeUtils.updateChangedFlags. The object has no mutable state of its
 * own; only the MutableState it holds can change between calls.
 */
package app.ai.suggestions;

import app.ui3.InputViewUiState;

import androidx.compose.ui.Modifier;

import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import screens.StructuredHost;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final float elevation;
    public final boolean enabled;
    public final boolean focusable;
    public final InputViewUiState style;
    public final boolean useMutableInteractionSource;
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onTertiaryAction;
    public final kotlin.jvm.functions.Function0 onFinalAction;
    public final MutableState state;

    /**
     * The first Function1 becomes onValueChange and the second onLongClick, the four Function0
     * values fill the primary, secondary, tertiary and final actions in turn, and the last two
     * ints are the flag words.
     */
    public ButtonLambda(Modifier modifier2, InputViewUiState inputViewUiState, boolean z, boolean z2, boolean z3, MutableState mutableState, float f, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, int i, int i2) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gains the value 1: for example, changed 4 becomes 5 before
        // updating, while changed1 goes through as stored.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed1);
        kotlin.jvm.functions.Function0 function0 = this.onTertiaryAction;
        kotlin.jvm.functions.Function0 function02 = this.onFinalAction;
        StructuredHost.Button(this.modifier, this.style, this.enabled, this.useMutableInteractionSource, this.focusable, this.state, this.elevation, this.onValueChange, this.onLongClick, this.onPrimaryAction, this.onSecondaryAction, function0, function02, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return core.VoidResult.INSTANCE;
    }
}
