package V;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * R8 name of Material 3's ButtonDefaults colours: {@code a} is {@code buttonColors(containerColor, contentColor,
 * disabledContainerColor)}; [defaults] (1 the container, 2 the content, 4 the disabled container) keeps the theme's.
 */
public final class J_2 {
    private J_2() {
    }

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, Composer composer,
            int defaults) {
        return SelectionControlsKt.buttonColors(containerColor, contentColor, disabledContainerColor, defaults, composer, 0);
    }
}
