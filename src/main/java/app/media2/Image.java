/*
 * Two static forwarders let Java draw an icon from either a Painter or an ImageVector. Each hands
 * its seven arguments, in order, to the matching call below, so the caller's composer, change bits
 * and defaults mask reach it untouched.
 */
package app.media2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Invented name of Material 3's IconKt; {@code drawPainter} is {@code Icon(Painter, ...)} (as {@link V.v2_2#a}),
 * {@code drawVector} {@code Icon(ImageVector, ...)}.
 */
public final class Image {
    /**
     * Only static forwarders live here, so no instance is ever made.
     */
    private Image() {
    }

    public static void drawPainter(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void drawVector(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        V.v2_2Kt.iconVector(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
