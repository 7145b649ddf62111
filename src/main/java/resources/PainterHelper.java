package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Invented name of Compose's PainterResources_androidKt; {@code painter} is {@code painterResource(id)} (as {@link l9.a_2#D}). */
public final class PainterHelper {
    private PainterHelper() {
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return l9.a_2.D(id, composer, changed);
    }

    /** The option list app.ui2.ComposeInvoker3 (kind 0) restarts: {@link OptionsList#options}. */
    public static void options(MutableState state, long color, int selected, List items, Function1 onSelect, Function1 onIndex,
            Composer composer, int changed) {
        OptionsList.options(state, color, selected, items, onSelect, onIndex, composer, changed);
    }
}
