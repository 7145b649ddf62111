/*
 * Renders one lazy-grid cell for a list of DurationMinutes. invoke gets the item scope, index,
 * composer and changed flags, and works out whether anything changed. It then builds a selectable
 * entry with a remembered click handler carrying onSelect and, for long option lists, trailing
 * content carrying onOption.
 */
package app.ui2;

import app.lambdas.ModifierProvider;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.SelectableChipColors;

import androidx.compose.material3.ColorScheme;
import app.media2.ColorSchemeKey;
import app.media2.ListDefaults;
import app.media2.UpdateAction;

import app.ui.compose.ComposeContentLambda;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ListContentLambda implements Function4 {

    public final List items;
    public final List options;
    public final Function1 onSelect;
    public final Function1 onOption;

    public ListContentLambda(List items, List options, Function1 onSelect, Function1 onOption) {
        this.items = items;
        this.options = options;
        this.onSelect = onSelect;
        this.onOption = onOption;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyGridItemScope modifierProvider = (LazyGridItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int flags;
        // Scope bits: unless the caller already set the 2 or 4 bit, compare the scope with the
        // last call and record 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            flags = (((Composer) composer).changed(modifierProvider) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Index bits, likewise: 32 if the index changed, 16 if not.
        if ((changed & 48) == 0) {
            flags |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Mask 147 keeps the 1, 2, 16 and 128 bits, and only a reading of exactly 146 may skip.
        // Example: incoming 0 with nothing changed gives 18, so mustRun is true; incoming 128
        // gives 146, which leaves the choice to shouldExecute.
        boolean mustRun = (flags & 147) != 146;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(mustRun, flags & 1)) {
            // items must hold DurationMinutes and cover index, or the cast or get throws.
            DurationMinutes durationMinutes = (DurationMinutes) this.items.get(index);
            composerImpl.startReplaceGroup(-1688011050);
            Modifier modifier = ModifierProvider.modifierOf(modifierProvider);
            float defaultSize = ListDefaults.DEFAULT_SIZE;
            SelectableChipColors listColors = ListDefaults.colors(0L, ColorSchemeKey.accent((ColorScheme) composerImpl.consume(ColorSchemeKey.LOCAL)), composerImpl, 7935);
            composerImpl.startReplaceGroup(-1717004601);
            List list = this.options;
            // Extra trailing content only when there are more than three options.
            ComposableLambda trailing = list.size() > 3
                    ? ComposableLambdaKt.composableLambda(1395096125, new TaskDaoImpl(this.onOption, list, durationMinutes, 0), composerImpl)
                    : null;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1717017868);
            Function1 function1 = this.onSelect;
            // Uses | so both changed calls always run, keeping the composer's comparison slots in
            // step.
            boolean changedAny = composerImpl.changed(function1) | composerImpl.changed(durationMinutes);
            Object remembered = composerImpl.rememberedValue();
            // The click handler is rebuilt only when onSelect or the item differs from last time,
            // or when nothing is remembered yet.
            if (changedAny || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemClickLambda(0, function1, durationMinutes);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            UpdateAction.entry(true, onClick, ComposableLambdaKt.composableLambda(1759738346, new ComposeContentLambda(durationMinutes, 1), composerImpl), modifier, false, null, null, trailing, null, listColors,
                    null, null, null, composerImpl, 390, 0);
            // Closes the group opened before the item lookup; every open and close here must stay
            // paired.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
