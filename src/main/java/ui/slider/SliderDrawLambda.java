/*
 * Function of a Composer and an int that calls SliderKt.slider again with the sixteen values it
 * captured.
 */
package ui.slider;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.foundation.interaction.InteractionSource;

import com.obvanex.design_system.component.step_slider.TickLabel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.runtime.ComposeUtils;

import java.util.ArrayList;

public final class SliderDrawLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final ClosedFloatingPointRange interactionSource;
    public final int steps;
    public final ArrayList offsets;
    public final TickLabel colors;
    public final long value;
    public final long size;
    public final boolean isRange;
    public final Function1 onFinished;
    public final InteractionSource style;
    public final int offset;
    public final int position;
    public final int flag;

    /**
     * Parameter names do not match fields: x goes to value, y to size, value to style, flag to
     * offset, i to position and flagBits to flag, so keep this mapping when adding call sites.
     */
    public SliderDrawLambda(Modifier modifier, float width, Function1 onValueChange, boolean enabled, ClosedFloatingPointRange interactionSource, int steps, ArrayList offsets, TickLabel colors, long x, long y, boolean isRange, Function1 onFinished, InteractionSource value, int flag, int i, int flagBits) {
        this.modifier = modifier;
        this.width = width;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.steps = steps;
        this.offsets = offsets;
        this.colors = colors;
        this.value = x;
        this.size = y;
        this.isRange = isRange;
        this.onFinished = onFinished;
        this.style = value;
        this.offset = flag;
        this.position = i;
        this.flag = flagBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        ((Integer) changedInt).intValue();
        // There are two changed-flag words: offset gets bit 0 ORed in, position goes through as it
        // is, and flag reaches slider without updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(this.offset | 1);
        int changed1 = ComposeUtils.updateChangedFlags(this.position);
        // Arguments follow slider's parameter order, with value and size as the two longs between
        // colors and isRange.
        SliderKt.slider(this.modifier, this.width, this.onValueChange, this.enabled, this.interactionSource, this.steps, this.offsets, this.colors, this.value, this.size, this.isRange, this.onFinished, this.style, (Composer) composer, changed, changed1, this.flag);
        return Unit.INSTANCE;
    }
}
