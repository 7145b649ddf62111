package V;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of Material 3's ChipKt. {@code e} is {@code InputChip(...)} with its 13 parameters in the real
 * order (the grid chip, app.ui2.TimePickerItemLambda kind 0); forwards to {@link u0_2Kt#inputChip}.
 */
public final class u0_2 {
    private u0_2() {
    }

    public static void e(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 avatar, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1) {
        u0_2Kt.inputChip(selected, onClick, label, modifier, enabled, leadingIcon, avatar, trailingIcon, shape, colors,
                elevation, border, interactionSource, composer, changed, changed1);
    }

    /**
     * {@code d}: Material 3's {@code FilterChip} in its parameter order (the feedback reasons' chips,
     * app/ai/suggestions/ComposableSlotLambda kind 4), as R8 left it with its only caller's default mask folded in:
     * the modifier, enabled, the icons, the shape, the elevation, the border and the interaction source are the
     * defaults, whatever placeholder stands in their places; forwards to {@link u0_2Kt#filterChip}.
     */
    public static void d(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1) {
        u0_2Kt.filterChip(selected, onClick, label, colors, composer, 0);
    }

    /** {@code i}: the content in a content colour, as a composable lambda (forwards to {@link u0_2Kt#contentInColor}). */
    public static Function2 i(Function2 content, long color, Composer composer) {
        return u0_2Kt.contentInColor(content, color, composer);
    }
}
