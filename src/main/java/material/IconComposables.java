package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Invented name of Material 3's IconKt as Kotlin calls it with the composer in hand: {@code icon} is {@code Icon(Painter, ...)} ({@link V.v2_2#a}). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
