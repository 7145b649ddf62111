package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** R8 name of Compose UI's PainterResources.android.kt; {@code D} is painterResource(id); R8 merged navigation's navArgument into it as {@code C}. */
public final class a_2 {
    private a_2() {
    }

    /** navArgument(name, builder) */
    public static androidx.navigation.NamedNavArgument C(String name, kotlin.jvm.functions.Function1 builder) {
        return androidx.navigation.NamedNavArgumentKt.navArgument(name, builder);
    }

    public static Painter D(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
