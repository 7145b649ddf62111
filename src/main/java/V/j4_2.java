package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 name of Material 3's ProgressIndicatorKt. {@code c} is the indeterminate {@code LinearProgressIndicator}; it forwards to {@link j4_2Kt#linearProgress}. */
public final class j4_2 {
    private j4_2() {
    }

    public static void c(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        j4_2Kt.linearProgress(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
