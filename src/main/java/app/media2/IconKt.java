package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Invented name of Material 3's {@code Icon(Painter, ...)} as app/ui3's Java lambdas call it: {@link V.v2_2#a}. */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
