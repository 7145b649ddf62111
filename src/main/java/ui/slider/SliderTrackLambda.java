/*
 * Function of a Composer and an int that calls SliderParts.drawTicks again with the offsets list,
 * sizes, range flag and height it captured.
 */
package ui.slider;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.runtime.ComposeUtils;

import java.util.ArrayList;

public final class SliderTrackLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final ArrayList offsets;
    public final boolean enabled;
    public final long size;
    public final long position;
    public final boolean isRange;
    public final float height;
    public final int count;

    /**
     * Parameter names do not match fields: top becomes width, padding becomes offsets, isFirst
     * becomes enabled, dx becomes size, dy becomes position and i becomes height.
     */
    public SliderTrackLambda(Modifier modifier, float top, ArrayList padding, boolean isFirst, long dx, long dy, boolean isRange, float i, int count) {
        this.modifier = modifier;
        this.width = top;
        this.offsets = padding;
        this.enabled = isFirst;
        this.size = dx;
        this.position = dy;
        this.isRange = isRange;
        this.height = i;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        ((Integer) changedInt).intValue();
        // count with bit 0 ORed in becomes drawTicks' changed flags after
        // ComposeUtils.updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(this.count | 1);
        SliderParts.drawTicks(this.modifier, this.width, this.offsets, this.enabled, this.size, this.position, this.isRange, this.height, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
