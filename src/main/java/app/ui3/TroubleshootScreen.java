package app.ui3;

import app.compose.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.compose.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.layout.FillModifier;
import androidx.compose.ui.Modifier;
import app.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import app.media2.ColorSchemeKey;
import app.media2.OutlinedTextFieldKt;
import app.media2.ScaffoldKt;
import app.media2.TextFieldColors;
import app.media2.TextFieldDefaults;
import app.ui.content.FieldUpdateCallback;
import app.ui2.StateInvoker;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import app.color.Color;
import app.flow.SchemeColors;
import app.strings.StringSplitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of three parts of a troubleshooting input screen, all sharing a text-field state and
 * an action callback. Kind 0 is a floating action button whose content is
 * TroubleshootComposables.headerLambda. Kind 1 is a top-bar action that is only enabled for
 * non-blank text. Any other kind is a full-width text field whose trailing composable is a kind 1
 * instance. Every branch remembers its callback in a replaceable group keyed on the onAction
 * instance.
 */
public final class TroubleshootScreen implements Function2<Composer, Integer, Unit> {
    public final Function1 onAction;
    public final MutableState<TextFieldValue> state;
    /**
     * Selects the branch: 0 for the button, 1 for the input-dependent action, and any other value
     * for the text field.
     */
    public final int kind;

    /**
     * The two-argument constructor always builds kind 0.
     */
    public TroubleshootScreen(MutableState<TextFieldValue> mutableState, Function1 function1) {
        this.kind = 0;
        this.state = mutableState;
        this.onAction = function1;
    }

    public TroubleshootScreen(MutableState<TextFieldValue> mutableState, Function1 function1, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        boolean z;
        Composer composer2 = composer;
        switch (this.kind) {
            case 0:
                // When the low two bits of the changed flags equal 2 and the composer may skip,
                // the whole branch is skipped and the earlier output stays.
                if ((num.intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                ((Composer) composer2).startReplaceableGroup(-1735271723);
                // The remembered callback is rebuilt only when a different onAction instance
                // arrives or nothing is stored yet. Otherwise the same object is reused, so the
                // button does not see a new lambda on each recomposition.
                boolean changedInstance = ((Composer) composer2).changedInstance(this.onAction);
                Object rememberedValue = ((Composer) composer2).rememberedValue();
                if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new StateInvoker(this.onAction, this.state, 1);
                    ((Composer) composer2).updateRememberedValue(rememberedValue);
                }
                ((Composer) composer2).endReplaceableGroup();
                // The remembered StateInvoker is the button's action, and headerLambda supplies
                // its content.
                ScaffoldKt.FloatingActionButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, TroubleshootComposables.headerLambda, composer2, 805306368, 510);
                break;
            case 1:
                if ((num.intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                // Only text with at least one non-blank character enables the action. For example,
                // "   " gives false and " a" gives true.
                if (!StringSplitter.isBlank(((TextFieldValue) this.state.getValue()).getText())) {
                    z = true;
                } else {
                    z = false;
                }
                ((Composer) composer2).startReplaceableGroup(1176638872);
                // As in kind 0, the StateInvoker is recreated only when onAction changes identity
                // or the slot is empty. Start and end of the group must stay paired.
                boolean changedInstance2 = ((Composer) composer2).changedInstance(this.onAction);
                Object rememberedValue2 = ((Composer) composer2).rememberedValue();
                if (changedInstance2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                    rememberedValue2 = new StateInvoker(this.state, this.onAction);
                    ((Composer) composer2).updateRememberedValue(rememberedValue2);
                }
                ((Composer) composer2).endReplaceableGroup();
                // Passes the enabled flag z, and the remembered StateInvoker is the action run
                // when it is used.
                ScaffoldKt.TopAppBar((Function0) rememberedValue2, null, z, null, null, null, SearchDefaults.shape, composer2, 1572864, 58);
                break;
            default:
                if ((num.intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // Kind 2 and any other value build the text field. This one fills the full width
                // and takes the current TextFieldValue from the shared state.
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(FillModifier.modifier, 1.0f);
                TextFieldValue textFieldValue = (TextFieldValue) this.state.getValue();
                KeyboardOptions keyboardOptions = app.textfield.KeyboardArgsKt.KeyboardOptions(null, 0, 7, 119);
                TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                // Both colors read the theme background from the composition, so the field follows
                // theme changes without its own colors.
                long j = SchemeColors.background((ColorScheme) ((Composer) composer2).consume(ColorSchemeKey.local));
                long j2 = SchemeColors.background((ColorScheme) ((Composer) composer2).consume(ColorSchemeKey.local));
                // Leaving these colors unspecified lets the text field pick its own defaults for
                // them.
                long unspecified = Color.unspecified;
                TextFieldColors textFieldColors = TextFieldDefaults.textFieldColors(j, j2, 0L, unspecified, unspecified, composer2, 2147477455);
                ((Composer) composer2).startReplaceableGroup(-1451246526);
                boolean changedInstance3 = ((Composer) composer2).changedInstance(this.onAction);
                Object rememberedValue3 = ((Composer) composer2).rememberedValue();
                if (changedInstance3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                    // The value-change handler updates the shared state and onAction. Like the
                    // other callbacks, it is rebuilt only when onAction changes identity.
                    rememberedValue3 = new FieldUpdateCallback((MutableState) this.state, this.onAction, 6);
                    ((Composer) composer2).updateRememberedValue(rememberedValue3);
                }
                ((Composer) composer2).endReplaceableGroup();
                // The trailing composable is a new kind 1 instance over the same state and
                // callback, so the action's enabled flag tracks the field's text as it is typed.
                OutlinedTextFieldKt.TextField(textFieldValue, (Function1) rememberedValue3, fillMaxWidth, false, false, null, null, SearchDefaults.placeholder, SearchDefaults.colors, ComposableLambdaKt.composableLambda(-1344318458, new TroubleshootScreen(this.state, this.onAction, 1), composer2), null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, textFieldColors, composer2, 918552960, 12779520, 0, 4029560);
                break;
        }
        return Unit.INSTANCE;
    }
}
