package z;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 name of foundation's SpacerKt; {@code d} is {@code Spacer(modifier)}, composer first as R8 left it;
 * {@code n} is {@code navigationBarsPadding()} (WindowInsetsPadding_androidKt, merged into the same class). */
public final class f_2 {
    private f_2() {
    }

    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier n(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
