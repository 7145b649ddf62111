package root;

import G6.AppThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The root's content as app/ui/compose ComposeContentLambda kind 17 reads it ({@code RootContent.content}, themed
 * there by {@code MaterialTheme}): MainActivity's screens, the build's {@code G6.appScreens} (G6.RootScreens).
 * Written from that caller.
 */
public final class RootContent {
    public static final Function2<Composer, Integer, Unit> content = AppThemeKt.getAppScreens();

    private RootContent() {
    }
}
