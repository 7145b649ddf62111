package ui.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The step slider's effects under the names SliderContent and AnimateValueSuspend call them by:
 * {@code syncOffset} is {@link SliderKt#sliderDrag} (the thumb follows the value), with the composer in
 * hand; {@code tickAnimationSpec} the snap animation's spec ({@link SliderKt#DEFAULT_VALUES}).
 */
public final class SliderEffects {
    public static final Lazy tickAnimationSpec = SliderKt.DEFAULT_VALUES;

    private SliderEffects() {
    }

    public static void syncOffset(Function1 valueToOffset, ClosedFloatingPointRange range, MutableFloatState offsetState, float value,
            Composer composer, int changed) {
        SliderKt.sliderDrag(valueToOffset, range, offsetState, value, composer, changed);
    }
}
