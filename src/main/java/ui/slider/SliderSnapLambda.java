/*
 * Called with a velocity, this snaps the slider to the nearest tick. Tick fractions in offsets are
 * mapped onto the track with RangeUtils.scale, the one nearest the current value is picked, and
 * then either the value is reported at once or SliderAnimateToValue is launched toward that tick.
 */
package ui.slider;

import kotlin.Unit;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.CoroutineLauncher;

import androidx.compose.runtime.MutableFloatState;

import app.mathutil.RangeUtils;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.List;

public final class SliderSnapLambda implements Function1 {
    public final MutableFloatState valueState;
    public final List offsets;
    public final float trackWidth;
    public final CoroutineScope scope;
    public final SliderState dragState;
    public final Function1 onValueChange;
    public final ArrayList values;
    public final int index;

    public SliderSnapLambda(MutableFloatState valueState, List offsets, float width, CoroutineScope scope, SliderState dragState, Function1 onValueChange, ArrayList values, int index) {
        this.valueState = valueState;
        this.offsets = offsets;
        this.trackWidth = width;
        this.scope = scope;
        this.dragState = dragState;
        this.onValueChange = onValueChange;
        this.values = values;
        this.index = index;
    }

    @Override
    public final Object invoke(Object offset) {
        // The argument must be a Float; it is forwarded as the velocity for SliderAnimateToValue.
        float velocity = (Float) offset;
        float current = this.valueState.getFloatValue();
        Lazy defaultValues = SliderKt.DEFAULT_VALUES;
        Iterator it = this.offsets.iterator();
        float trackWidth = this.trackWidth;
        // pick the tick closest to the current position
        Object closest = null;
        if (it.hasNext()) {
            closest = it.next();
            if (it.hasNext()) {
                float closestDistance = Math.abs(RangeUtils.scale(0.0f, trackWidth, ((Number) closest).floatValue()) - current);
                do {
                    Object next = it.next();
                    float distance = Math.abs(RangeUtils.scale(0.0f, trackWidth, ((Number) next).floatValue()) - current);
                    // The strict comparison keeps the earlier tick on a tie: scaled ticks of 0,
                    // 150 and 300 with current at 140 give distances of 140, 10 and 160, so 150
                    // wins.
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = next;
                        closestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        // With no ticks, closest stays null and target becomes current, so nothing is launched;
        // tick entries must be Float for this cast.
        Number number = (Float) closest;
        float target;
        if (number != null) {
            target = RangeUtils.scale(0.0f, trackWidth, number.floatValue());
        } else {
            target = current;
        }
        ArrayList values = this.values;
        SliderState sliderState = this.dragState;
        Function1 onValueChange = this.onValueChange;
        int index = this.index;
        // When the value already sits on the tick, values[index] is reported only if no drag is in
        // progress and a callback exists.
        if (current == target) {
            if (!((Boolean) sliderState.dragging.getValue()).booleanValue() && onValueChange != null) {
                onValueChange.invoke(values.get(index));
            }
        } else {
            // Otherwise SliderAnimateToValue is launched in scope with current, target, velocity,
            // the callback, values and index.
            CoroutineLauncher.launch(this.scope, null, null, new SliderAnimateToValue(sliderState, current, target, velocity, onValueChange, values, index, null), 3);
        }
        return Unit.INSTANCE;
    }
}
