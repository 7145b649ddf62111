package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Invented name of Compose UI's {@code painterResource(id)} as app/ui3's Java lambdas call it: {@link l9.a_2#D}. */
public final class PainterHelper {
    private PainterHelper() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return l9.a_2.D(id, composer, changed);
    }
}
