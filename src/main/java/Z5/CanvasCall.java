package Z5;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Foundation's Canvas(modifier, onDraw) with the composer in hand, for the Kotlin callers of {@code Z5.a_2.c}. */
public final class CanvasCall {
    private CanvasCall() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
