/*
 * Wraps a MutableState as a composable lambda taking a Composer and change flags, which draws
 * TimePickerChipParts.ChipLabel over that state each time it is invoked.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The grid chip's label as TimePickerItemLambda (kind 0) remembers it: {@link TimePickerChipParts#ChipLabel}. */
public final class ChipLabelContent implements Function2<Composer, Integer, Unit> {
    public final MutableState state;
    public final int kind;

    public ChipLabelContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The caller's change flags are not passed on: ChipLabel always gets 0.
        TimePickerChipParts.ChipLabel(this.state, composer, 0);
        return Unit.INSTANCE;
    }
}
