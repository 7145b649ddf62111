/*
 * Gives Java callers the MaterialTheme composable under a plain static name, with no logic of its
 * own.
 */
package V;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8 name of Material 3's MaterialThemeKt: {@code b} is {@code MaterialTheme(colorScheme, shapes, typography, content)}. */
public final class G2 {
    private G2() {
    }

    public static void b(ColorScheme colorScheme, Shapes shapes, Typography typography,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // The composer and the changed and defaults masks pass through untouched, so the caller's
        // bits must already follow MaterialTheme's parameter order.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
