package pickers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import planner.task.RecurringType;

/**
 * The repeat interval's picker as the editor's ContentLambda (kind 3) calls it with the composer by
 * hand: the tree's interval row, {@code app.ui7.AppScreensKt.IntervalSelector} (its unit's value, the interval, the colour).
 */
public final class IntervalPickers {
    private IntervalPickers() {
    }

    public static void intervalPicker(Modifier modifier, RecurringType unit, int value, long color, Function1 onChange,
                                      Composer composer, int changed, int defaults) {
        app.ui7.AppScreensKt.IntervalSelector(modifier, unit.getValue(), value, color, onChange, composer, changed, defaults);
    }
}
