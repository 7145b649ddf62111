package painters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Invented name of Compose UI's PainterResources_androidKt: {@code painterFor} is {@code painterResource(id)}, with the composer in hand. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterFor(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** {@link #painterFor} under the name app.ui.content.SwitchingLambda's kinds call. */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return painterFor(id, composer, changed);
    }
}
