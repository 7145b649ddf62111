package V;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * R8 name of Material 3's RadioButtonKt; {@code a} is {@code RadioButton(selected, onClick, colors)}
 * as R8 left it: modifier, enabled and interactionSource take the library's defaults (the caller
 * passes placeholders for them, and no default mask).
 */
public final class n4_2 {
    private n4_2() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed,
                4 | 8 | 32);
    }
}
