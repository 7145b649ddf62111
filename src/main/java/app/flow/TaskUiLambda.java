package app.flow;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import app.media2.ColorDefaults;
import app.media2.ColorSchemeKey;
import app.media2.SurfaceKt;
import app.media2.Text;
import com.obvanex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;

/**
 * The other two content lambdas that ContentStyles wraps (its tertiary and surface styles), in no file
 * of the tree: written from that holder and their neighbour ContentLambda, whose pair they mirror. The
 * content instance is a title (the task screen's, a stand-in text), the card instance a top bar over the
 * theme's background with that title (ContentStyles.tertiaryStyle). Nothing in the tree shows them yet.
 */
public final class TaskUiLambda implements Function2 {
    public static final TaskUiLambda contentInstance = new TaskUiLambda(0);
    public static final TaskUiLambda cardInstance = new TaskUiLambda(1);

    public final int kind;

    public TaskUiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            Text.render(StringResources.getString(composer, R.string.task_ui_title), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            long background = SchemeColors.background((ColorScheme) composer.consume(ColorSchemeKey.local));
            SurfaceKt.surface(ContentStyles.tertiaryStyle, null, null, null, 0.0F, null,
                    ColorDefaults.colors(background, 0L, 0L, 0L, 0L, 0L, composer, 62), null, composer, 6, 190);
        }
        return Unit.INSTANCE;
    }
}
