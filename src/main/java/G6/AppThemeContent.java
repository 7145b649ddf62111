package G6;

import androidx.compose.runtime.Composer;
import app.theme.TaskColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda MainActivity wraps its screens in (written from its caller, {@code D.L_2}
 * case 4: {@code rememberComposableLambda(key, new AppThemeContent(colors, isDark))}): the content in
 * {@link AppThemeKt#AppTheme} of the chosen colour, light or dark. The two-argument form (no content) themes the
 * app's screens through the tree's root theme ({@link AppThemeKt#RootTheme}).
 */
public final class AppThemeContent implements Function2<Composer, Integer, Unit> {
    public final TaskColor colors;
    public final boolean isDark;
    public final Function2<Composer, Integer, Unit> content;

    public AppThemeContent(TaskColor colors, boolean isDark, Function2<Composer, Integer, Unit> content) {
        this.colors = colors;
        this.isDark = isDark;
        this.content = content;
    }

    public AppThemeContent(TaskColor colors, boolean isDark) {
        this(colors, isDark, null);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (content == null) {
            AppThemeKt.RootTheme(isDark, colors, composer, 0);
        } else {
            AppThemeKt.AppTheme(isDark, colors, content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
