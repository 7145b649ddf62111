/*
 * Wraps a callback, an item list and a mutable state as a two-argument composable lambda. Invoking
 * it with a composer passes the three stored values to TimePickerChipParts.ChipTrailing and
 * returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The grid chip's trailing content as TimePickerItemLambda (kind 0) remembers it: {@link TimePickerChipParts#ChipTrailing}. */
public final class ChipTrailingContent implements Function2<Composer, Integer, Unit> {
    public final Function1 callback;
    public final List items;
    public final MutableState state;
    public final int kind;

    public ChipTrailingContent(Function1 callback, List items, MutableState state, int kind) {
        this.callback = callback;
        this.items = items;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The composer comes from the caller, and the last argument is always the constant 0.
        TimePickerChipParts.ChipTrailing(this.callback, this.items, this.state, composer, 0);
        return Unit.INSTANCE;
    }
}
