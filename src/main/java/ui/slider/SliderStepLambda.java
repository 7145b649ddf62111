/*
 * Function of a Composer and an int that calls SliderParts.drawThumb again with the modifier,
 * TickLabel colors, interaction source, enabled flag, three longs and animation spec it captured.
 */
package ui.slider;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import com.obvanex.design_system.component.step_slider.TickLabel;

import androidx.compose.foundation.interaction.InteractionSource;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.runtime.ComposeUtils;

public final class SliderStepLambda implements Function2 {
    public final Modifier modifier;
    public final TickLabel colors;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final long value;
    public final long size;
    public final long style;
    public final AnimationSpec offsets;
    public final int position;

    /**
     * Parameter names do not match fields: range goes to value, i to size, values to style and
     * offset to position, and the longs reach drawThumb in that order.
     */
    public SliderStepLambda(Modifier modifier, TickLabel colors, InteractionSource interactionSource, boolean enabled, long range, long i, long values, AnimationSpec offsets, int offset) {
        this.modifier = modifier;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.value = range;
        this.size = i;
        this.style = values;
        this.offsets = offsets;
        this.position = offset;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        ((Integer) changedInt).intValue();
        // The captured position with bit 0 ORed in passes through ComposeUtils.updateChangedFlags
        // to become drawThumb's changed flags.
        int changed = ComposeUtils.updateChangedFlags(this.position | 1);
        SliderParts.drawThumb(this.modifier, this.colors, this.interactionSource, this.enabled, this.value, this.size, this.style, this.offsets, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
