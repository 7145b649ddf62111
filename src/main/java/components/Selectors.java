package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/** The time-range sheet's selector as app/ui2 ComposableSlotLambda kind 0 calls it (the composer by hand). */
public final class Selectors {
    private Selectors() {
    }

    public static void selector(Modifier modifier, Object label, Object options, Triple selection, Function1 onSelected,
            Composer composer, int changed) {
        SelectorButtonKt.selectorButton(modifier, selection, onSelected, composer, 0);
    }
}
