package ui.slider;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.obvanex.design_system.component.step_slider.TickLabel;
import java.util.ArrayList;

/**
 * The step slider's parts (SliderParts.kt) under the name the restart lambdas call them by:
 * {@code drawTicks} and {@code drawThumb} (SliderContent: {@code track}, {@code thumb}) with the composer and changed flags in hand.
 */
public final class SliderParts {
    private SliderParts() {
    }

    public static void drawTicks(Modifier modifier, float fraction, ArrayList steps, boolean enabled, long activeColor,
            long inactiveColor, boolean showProgress, float height, Composer composer, int changed) {
        SliderPartsCallsKt.drawTicksCall(modifier, fraction, steps, enabled, activeColor, inactiveColor, showProgress, height,
                composer, changed);
    }

    public static void drawThumb(Modifier modifier, TickLabel label, InteractionSource interactionSource, boolean enabled,
            long size, long containerColor, long contentColor, AnimationSpec animationSpec, Composer composer, int changed) {
        SliderPartsCallsKt.drawThumbCall(modifier, label, interactionSource, enabled, size, containerColor, contentColor,
                animationSpec, composer, changed);
    }

    /** The thumb's height (SliderParts.kt's {@code SliderHeight}, 43 dp), as SliderContent sizes the thumb. */
    public static final float thumbHeight = 43f;

    /** SliderContent's name for {@link #drawTicks}: the track with its tick labels. */
    public static void track(Modifier modifier, float fraction, ArrayList steps, boolean enabled, long activeColor,
            long inactiveColor, boolean showProgress, float height, Composer composer, int changed) {
        drawTicks(modifier, fraction, steps, enabled, activeColor, inactiveColor, showProgress, height, composer, changed);
    }

    /** SliderContent's name for {@link #drawThumb}. */
    public static void thumb(Modifier modifier, TickLabel label, InteractionSource interactionSource, boolean enabled,
            long size, long containerColor, long contentColor, AnimationSpec animationSpec, Composer composer, int changed) {
        drawThumb(modifier, label, interactionSource, enabled, size, containerColor, contentColor, animationSpec, composer, changed);
    }
}
