package V;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 name of Material 3's ButtonKt; {@code m} is {@code TextButton(...)}, {@code h} is {@code IconButton(...)}, forwarded with the caller's default mask.
 * R8 merged other Material 3 pieces into it: {@code f} is {@code HorizontalDivider(modifier, thickness,
 * color)}, {@code r} is {@code RadioButtonDefaults.colors(selectedColor, unselectedColor)}, {@code l} is
 * {@code SnackbarHost(hostState, modifier, snackbar)}; {@code c} is {@code Button(...)} (its interactionSource dropped), {@code o} {@code ButtonDefaults.buttonColors(
 * containerColor, contentColor, disabledContainerColor)}, {@code v} {@code MaterialTheme.colorScheme}, {@code z}
 * {@code MaterialTheme.typography}.
 */
public final class p4_2 {
    private p4_2() {
    }

    public static void m(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** {@code Button(...)} with every parameter (app.flow.PanelLambda's main button). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void h(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed,
            int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed,
                defaults);
    }

    public static void f(Modifier modifier, int thickness, long color, Composer composer, int changed, int defaults) {
        SelectionControlsKt.horizontalDivider(modifier, thickness, color, composer, changed);
    }

    /**
     * The same divider with its thickness as a float (app.flow.ScheduleRowContent kind 2): a set bit 2 of
     * {@code defaults} takes Material 3's default thickness (1 dp).
     */
    public static void f(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        SelectionControlsKt.horizontalDivider(modifier, (defaults & 2) != 0 ? 1f : thickness, color, composer, changed);
    }

    public static void l(androidx.compose.material3.SnackbarHostState hostState, Modifier modifier, Function3 snackbar,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }

    public static androidx.compose.material3.RadioButtonColors r(long selectedColor, long unselectedColor, Composer composer) {
        return SelectionControlsKt.radioButtonColors(selectedColor, unselectedColor, composer, 0);
    }

    /**
     * R8 dropped Button's always-null interactionSource (the ninth parameter), so the content's changed bits
     * move up one parameter and the dropped one is passed as defaulted.
     */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, (changed & 0x1FFFFFF) | ((changed & 0xE000000) << 3), (defaults & 0xFF) | 0x100);
    }

    public static ButtonColors o(long containerColor, long contentColor, long disabledContainerColor, Composer composer,
            int changed, int defaults) {
        return SelectionControlsKt.buttonColors(containerColor, contentColor, disabledContainerColor, defaults, composer, 0);
    }

    public static androidx.compose.material3.ColorScheme v(Composer composer) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static androidx.compose.material3.Typography z(Composer composer) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
