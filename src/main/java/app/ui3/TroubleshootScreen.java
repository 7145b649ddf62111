package app.ui3;

import app.compose.ComposableLambdaKt;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.compose.MutableState;
import app.layout.FillModifier;
import app.layout.Modifier;
import app.layout.SizeKt;
import app.media2.ColorScheme;
import app.media2.ColorSchemeKey;
import app.media2.OutlinedTextFieldKt;
import app.media2.ScaffoldKt;
import app.media2.TextFieldColors;
import app.media2.TextFieldDefaults;
import app.ui.content.FieldUpdateCallback;
import app.ui2.StateInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of three search pieces, chosen by kind: 0 is a floating action button, 1 is a top bar
 * action and any other kind is the text field.
 */
public final class TroubleshootScreen implements Function2<Composer, Integer, Unit> {
    public final Function1 onAction;
    public final MutableState<TextFieldValue> state;
    public final int kind;

    /**
     * The two-argument form always uses kind 0.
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
                // Skips recomposition when the inputs are unchanged and the composer allows
                // skipping.
                if ((num.intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                ((ComposerImpl) composer2).startReplaceableGroup(-1735271723);
                boolean changedInstance = ((ComposerImpl) composer2).changedInstance(this.onAction);
                Object rememberedValue = ((ComposerImpl) composer2).rememberedValue();
                // The StateInvoker is rebuilt only when onAction changes or nothing has been
                // remembered yet, so the click target stays stable across recompositions.
                if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new StateInvoker(this.onAction, this.state, 1);
                    ((ComposerImpl) composer2).updateRememberedValue(rememberedValue);
                }
                ((ComposerImpl) composer2).endReplaceableGroup(false);
                ScaffoldKt.FloatingActionButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, TroubleshootComposables.headerLambda, composer2, 805306368, 510);
                break;
            case 1:
                if ((num.intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                // The action is enabled only when the field text is not blank.
                if (!StringSplitter.isBlank(((TextFieldValue) this.state.getValue()).annotatedString.text)) {
                    z = true;
                } else {
                    z = false;
                }
                ((ComposerImpl) composer2).startReplaceableGroup(1176638872);
                boolean changedInstance2 = ((ComposerImpl) composer2).changedInstance(this.onAction);
                Object rememberedValue2 = ((ComposerImpl) composer2).rememberedValue();
                if (changedInstance2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                    rememberedValue2 = new StateInvoker(this.state, this.onAction);
                    ((ComposerImpl) composer2).updateRememberedValue(rememberedValue2);
                }
                ((ComposerImpl) composer2).endReplaceableGroup(false);
                ScaffoldKt.TopAppBar((Function0) rememberedValue2, null, z, null, null, null, SearchDefaults.shape, composer2, 1572864, 58);
                break;
            default:
                if ((num.intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(FillModifier.modifier, 1.0f);
                TextFieldValue textFieldValue = (TextFieldValue) this.state.getValue();
                // Both field colours come from the theme background, and the indicator colours are
                // left unspecified.
                KeyboardOptions keyboardOptions = new KeyboardOptions(null, 0, 7, 119);
                TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                long j = ((ColorScheme) ((ComposerImpl) composer2).consume(ColorSchemeKey.INSTANCE)).background;
                long j2 = ((ColorScheme) ((ComposerImpl) composer2).consume(ColorSchemeKey.INSTANCE)).background;
                long unspecified = Color.unspecified;
                TextFieldColors textFieldColors = TextFieldDefaults.textFieldColors(j, j2, 0L, unspecified, unspecified, composer2, 2147477455);
                ((ComposerImpl) composer2).startReplaceableGroup(-1451246526);
                boolean changedInstance3 = ((ComposerImpl) composer2).changedInstance(this.onAction);
                Object rememberedValue3 = ((ComposerImpl) composer2).rememberedValue();
                if (changedInstance3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                    // The change handler is remembered under the same rule: it is rebuilt only
                    // when onAction changes.
                    rememberedValue3 = new FieldUpdateCallback(this.state, this.onAction, 6);
                    ((ComposerImpl) composer2).updateRememberedValue(rememberedValue3);
                }
                ((ComposerImpl) composer2).endReplaceableGroup(false);
                // The trailing slot reuses this class with kind 1, so the top bar action reads the
                // same state and the same onAction.
                OutlinedTextFieldKt.TextField(textFieldValue, (Function1) rememberedValue3, fillMaxWidth, false, false, null, null, SearchDefaults.placeholder, SearchDefaults.colors, ComposableLambdaKt.composableLambda(-1344318458, new TroubleshootScreen(this.state, this.onAction, 1), composer2), null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, textFieldColors, composer2, 918552960, 12779520, 0, 4029560);
                break;
        }
        return Unit.INSTANCE;
    }
}
