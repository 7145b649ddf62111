/*
 * Function of a Composer and an int that calls SliderKt.sliderDrag again with the callback, range,
 * value state and width it captured.
 */
package ui.slider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.runtime.ComposeUtils;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderDragLambda implements Function2 {
    public final Function1 onValueChange;
    public final ClosedFloatingPointRange interactionSource;
    public final MutableFloatState valueState;
    public final float width;
    public final int offsets;

    public SliderDragLambda(Function1 onValueChange, ClosedFloatingPointRange interactionSource, MutableFloatState valueState, float width, int i) {
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.valueState = valueState;
        this.width = width;
        this.offsets = i;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        ((Integer) changedInt).intValue();
        // The int argument does not feed the flags; the captured offsets with bit 0 ORed in go
        // through ComposeUtils.updateChangedFlags and then to sliderDrag along with the Composer.
        int changed = ComposeUtils.updateChangedFlags(this.offsets | 1);
        SliderKt.sliderDrag(this.onValueChange, this.interactionSource, this.valueState, this.width, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
