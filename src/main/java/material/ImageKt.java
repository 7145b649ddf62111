package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Invented name of Material 3's IconKt as the editor's time menu (app.compose.lambdas.ToolbarLambda) calls it:
 * {@code ComposableThemeImageView} is {@code Icon(Painter, ...)}, forwarded to {@link V.v2_2#a}.
 */
public final class ImageKt {
    private ImageKt() {
    }

    public static void ComposableThemeImageView(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
