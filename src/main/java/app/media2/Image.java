package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Invented name of Material 3's IconKt; {@code drawPainter} is {@code Icon(Painter, ...)} (as {@link V.v2_2#a}). */
public final class Image {
    private Image() {
    }

    public static void drawPainter(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
