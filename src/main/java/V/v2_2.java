package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** R8 name of Material 3's IconKt. {@code a} is {@code Icon(Painter, ...)}; it forwards to {@link v2_2Kt#icon}. */
public final class v2_2 {
    private v2_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        v2_2Kt.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
