/*
 * Shows one randomly chosen string resource id inside an animated-visibility container and lets it
 * be swapped for another. render remembers two state entries across recompositions, the current id
 * and a counter starting at 0, and hands both to a StepAdvanceEffect that it launches with the
 * constant key true. advance draws a fresh id from pageIds and increments the counter, so each
 * call yields a new counter value even when the random pick repeats.
 */
package app.ai.suggestions;

import app.ui.content.PopupSection;

import app.media2.SqlUtils;

import app.ui3.SettingsInvoker;

import app.util.ParcelHelpers;

import collections.CollectionExtensions;

import lambdas.ComposableLambdaKt;

import randomness.RandomSource;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.SaveableEntry;
import runtime.StateValue;

import androidx.compose.ui.Modifier;

import java.util.List;

public abstract class StepIndicator {
    // String resource ids; one of them is picked at random for display.
    public static final List pageIds = ParcelHelpers.listOf(new Integer[]{2131820644, 2131820655, 2131820660, 2131820661, 2131820662, 2131820663, 2131820664, 2131820665, 2131820666, 2131820645, 2131820646, 2131820647, 2131820648, 2131820649, 2131820650, 2131820651, 2131820652, 2131820653, 2131820654, 2131820656, 2131820657, 2131820658, 2131820659});

    public static final void render(Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1120917087);
        // Bits 1 to 3 carry the modifier's change state: if the caller left them clear, 4 marks it
        // changed and 2 unchanged; the next step does the same for the constant true in bits 4 to
        // 6 with 32 or 16.
        int i2 = (i & 6) == 0 ? (composerImpl.changed(modifier2) ? 4 : 2) | i : i;
        int i3 = (i & 48) == 0 ? i2 | (composerImpl.changed(true) ? 32 : 16) : i2;
        // Example: i = 0 with an unchanged modifier gives i2 = 2 and i3 = 18, so 18 & 19 == 18 and
        // the body is skipped when the composer allows skipping.
        if ((i3 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(551296940);
            Object pageState = composerImpl.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            // The random id is drawn only while the slot is empty, so later recompositions reuse
            // the same entry instead of picking again.
            if (pageState == emptyComposerSlot) {
                pageState = new StateValue(((Number) CollectionExtensions.random(pageIds, RandomSource.DEFAULT)).intValue());
                composerImpl.updateRememberedValue(pageState);
            }
            final SaveableEntry pageEntry = (SaveableEntry) pageState;
            Object counterState = SqlUtils.nextRemembered(551299477, composerImpl, false);
            if (counterState == emptyComposerSlot) {
                counterState = new StateValue(0);
                composerImpl.updateRememberedValue(counterState);
            }
            final SaveableEntry counterEntry = (SaveableEntry) counterState;
            composerImpl.endReplaceGroup();
            Boolean key = Boolean.TRUE;
            composerImpl.startReplaceGroup(551310760);
            // The effect is rebuilt when the boolean parameter is flagged changed (bits 4 to 6
            // equal 32) or nothing is remembered yet.
            boolean keyChanged = (i3 & 112) == 32;
            Object effect = composerImpl.rememberedValue();
            if (keyChanged || effect == emptyComposerSlot) {
                effect = new StepAdvanceEffect(pageEntry, counterEntry, null);
                composerImpl.updateRememberedValue(effect);
            }
            kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) effect;
            composerImpl.endReplaceGroup();
            ComposeUtils.launchEffect(composerImpl, function2, key);
            // The shifts swap flag slots, moving the modifier's bits from 1–3 to 4–6 and the
            // boolean's from 4–6 to 1–3, to match this call's argument order of true, then
            // modifier2.
            androidx.compose.animation.b_2.d(true, modifier2, transitions.TransitionFactory.enter(specs.AnimationSpecs.tween(300, 0, null, 6), 2), transitions.TransitionFactory.exit(specs.AnimationSpecs.tween(300, 0, null, 6), 2), null, ComposableLambdaKt.composableLambda(2357559, new PopupSection(pageEntry, 3), composerImpl), composerImpl, 200064 | ((i3 << 3) & 112) | ((i3 >> 3) & 14), 16);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Stores a SettingsInvoker holding the modifier and the original flags so this group
            // can be recomposed by itself.
            recomposeScope.updateScope(new SettingsInvoker(modifier2, i, 1));
        }
    }

    public static final void advance(SaveableEntry pageEntry, SaveableEntry counterEntry) {
        List list = pageIds;
        // Uses RandomSource.platform, while render's first pick uses RandomSource.DEFAULT.
        int index = RandomSource.platform.nextInt(list.size());
        ((StateValue) pageEntry).setValue(((Number) list.get(index)).intValue());
        StateValue stateValue = (StateValue) counterEntry;
        stateValue.setValue(stateValue.getValue() + 1);
    }
}
