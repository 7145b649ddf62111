/*
 * Draws the captured string as text inside a composition, with kind selecting the style and any
 * wrapper. Every branch first checks the Integer flag word. Kinds 0 to 3 skip only when its low
 * two bits equal 2 and the Composer reports skipping, while kinds 4, 5 and the default leave that
 * choice to Composer.shouldExecute. When not skipped, kind 0 adds the body medium typography and a
 * surface color from composition locals, kind 1 wraps the string in a ContentBox, kind 4 adds a
 * modifier, and the rest call Text.Draw with defaults.
 */
package app.ai.suggestions;

import app.media2.ColorSchemeKey;
import app.media2.ContentBox;
import androidx.compose.material3.ColorScheme;
import app.media2.Text;
import androidx.compose.material3.Typography;
import app.media2.TypographyKey;

import app.ui3.ComposableBlock;

import androidx.compose.runtime.Composer;

import composables.ContentBlocks;
import helpers.ModifierHelper;
import blocks.ModifierCallback;
import modifiers.FillModifier;
import androidx.compose.ui.Modifier;
import runtime.EmptySlot;


import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;



public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String s;

    public TextLambda(String str, int i) {
        this.kind = i;
        this.s = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // With flags 2, the expression 2 & 3 is 2, so a skipping composer jumps to the
                // group end; with flags 3 or 0, the text is drawn.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                CompositionLocal composableCache = TypographyKey.KEY;
                Composer composerImpl2 = composer;
                // Both style values are read through consume, so the text follows the Typography
                // and ColorScheme in effect where this lambda runs.
                TextStyle textStyle = ((Typography) composerImpl2.consume(composableCache)).getBodyMedium();
                Text.Draw(this.s, null, ColorSchemeKey.surface((ColorScheme) composerImpl2.consume(ColorSchemeKey.KEY)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                break;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                String str = this.s;
                // A null string draws nothing in kind 1, and the branch still ends normally; the
                // other kinds hand the string straight to Text.Draw.
                if (str != null) {
                    // The string goes into a ComposableBlock of kind 2, which becomes the box's
                    // content.
                    ContentBox.show(null, 0L, 0L, ContentBlocks.composableLambda(-494043771, new ComposableBlock(str, 2), composer), composer, 3072);
                    break;
                }
                break;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl4 = composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                // Kinds 2 and 3 draw the same way with default arguments and differ only in their
                // kind value.
                Text.Draw(this.s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl5 = composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                Text.Draw(this.s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                break;
            case 4:
                int iIntValue = ((Number) obj2).intValue();
                Composer composerImpl6 = composer;
                // The first argument is true unless the low two bits equal 2, and the second is
                // bit 0: flags 2 gives shouldExecute(false, 0), and flags 3 gives
                // shouldExecute(true, 1).
                if (composerImpl6.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Remembered callback for the modifier, created once per composition slot.
                    Object slot = composerImpl6.rememberedValue();
                    // Comparing with EmptySlot.VALUE separates the first run from later ones;
                    // storing the new callback stops composed from receiving a fresh function on
                    // each recomposition.
                    if (slot == EmptySlot.VALUE) {
                        slot = new ModifierCallback(24);
                        composerImpl6.updateRememberedValue(slot);
                    }
                    // Apart from the string, the combined modifier is the only argument that
                    // differs from the default draw in kinds 5 and 6.
                    Modifier modifier = ModifierHelper.composed(FillModifier.INSTANCE, (kotlin.jvm.functions.Function1) slot);
                    Text.Draw(this.s, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                    break;
                } else {
                    composerImpl6.skipToGroupEnd();
                    break;
                }
            case 5:
                int iIntValue2 = ((Number) obj2).intValue();
                Composer composerImpl7 = composer;
                if (composerImpl7.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    Text.Draw(this.s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composerImpl7.skipToGroupEnd();
                    break;
                }
            // Kind 6 and any other value not listed land here and draw like kind 5.
            default:
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composerImpl8 = composer;
                if (composerImpl8.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    Text.Draw(this.s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composerImpl8.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, drawn or skipped, returns the same VoidResult instance.
        return core.VoidResult.INSTANCE;
    }
}
