package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** R8 name of Compose UI's PainterResources.android.kt; {@code D} is painterResource(id). */
public final class a_2 {
    private a_2() {
    }

    public static Painter D(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
