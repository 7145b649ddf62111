/*
 * Runs the slider's value callback on a target position and stores the returned number in the
 * shared float state, skipping changes too small to matter.
 */
package ui.slider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderAnimateLambda implements Function0 {
    public final ClosedFloatingPointRange interactionSource;
    public final Function1 onValueChange;
    public final float target;
    public final MutableFloatState valueState;

    public SliderAnimateLambda(ClosedFloatingPointRange interactionSource, Function1 onValueChange, float target, MutableFloatState valueState) {
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
        this.target = target;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // only push the new value when it moved by more than a thousandth of the range
        float threshold = (((Number) this.interactionSource.getEndInclusive()).floatValue() - ((Number) this.interactionSource.getStart()).floatValue()) / 1000;
        // onValueChange maps the target to the value to store, so its result must be a Number.
        float newValue = ((Number) this.onValueChange.invoke(Float.valueOf(this.target))).floatValue();
        MutableFloatState valueState = this.valueState;
        // With a range of 0 to 100 the threshold is 0.1, so a move from 40 to 40.05 is dropped and
        // one from 40 to 40.2 is written; an empty range gives a threshold of 0.
        if (Math.abs(newValue - ((Number) valueState.getValue()).floatValue()) > threshold) {
            valueState.setValue(newValue);
        }
        return Unit.INSTANCE;
    }
}
