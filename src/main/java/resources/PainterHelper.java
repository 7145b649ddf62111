package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Invented name of Compose's PainterResources_androidKt; {@code painter} is {@code painterResource(id)} (as {@link l9.a_2#D}). */
public final class PainterHelper {
    private PainterHelper() {
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return l9.a_2.D(id, composer, changed);
    }
}
