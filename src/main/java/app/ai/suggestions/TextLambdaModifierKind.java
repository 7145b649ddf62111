// TextLambda's kind 4, moved as it stands out of app/ai/suggestions/TextLambda.java (in the build): the
// captured string drawn with a modifier made by helpers.ModifierHelper.composed from the empty modifier
// (modifiers.FillModifier.INSTANCE) and a remembered blocks.ModifierCallback kind 24. Neither name is in
// any file, and no caller shows what they do (a two-argument Modifier function over a remembered
// one-argument lambda: drawBehind, graphicsLayer, onGloballyPositioned and clearAndSetSemantics all have
// that shape). This file stays out of the build until they are known.
package app.ai.suggestions;

import app.media2.Text;
import helpers.ModifierHelper;
import blocks.ModifierCallback;
import modifiers.FillModifier;
import modifiers.Modifier2;
import runtime.EmptySlot;
import runtime.UiComposer;
import runtime.UiComposerImpl;

public final class TextLambda implements callbacks.Callback2 {
    public final int kind;
    public final String s;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UiComposer composer = (UiComposer) obj;
        switch (i) {
            case 4:
                int iIntValue = ((Number) obj2).intValue();
                UiComposerImpl composerImpl6 = (UiComposerImpl) composer;
                // shouldUpdate takes bit 0 as the force flag and a test of whether the inputs
                // changed, replacing the manual skip check used by kinds 0 to 3.
                if (composerImpl6.shouldUpdate(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Remembered callback for the modifier, created once per composition slot.
                    Object slot = composerImpl6.nextSlot();
                    if (slot == EmptySlot.VALUE) {
                        // Creating the callback only when the slot is empty keeps the same
                        // instance across recompositions, so the composed modifier is not rebuilt.
                        slot = new ModifierCallback(24);
                        composerImpl6.updateSlot(slot);
                    }
                    Modifier2 modifier = ModifierHelper.composed(FillModifier.INSTANCE, (callbacks.Callback1) slot);
                    // This mask clears one more default bit than 262142, because a modifier is
                    // passed.
                    Text.Draw(this.s, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                    break;
                } else {
                    composerImpl6.skipToGroupEnd();
                    break;
                }
        }
        return core.VoidResult.INSTANCE;
    }
}
