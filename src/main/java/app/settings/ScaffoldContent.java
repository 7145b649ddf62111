/*
 * Composable bodies chosen by kind. Kind 0 passes the value that q3.t_2.F returns for a fixed id
 * to F5_2.d. Any other kind, as with topBar, renders ComposableCache.title inside V.y_2.d, with
 * colors from X5_2.c derived from the current ColorScheme. Both branches skip their work when
 * Compose reports that nothing changed.
 */
package app.settings;

import V.F5_2;
import V.X5_2;
import V.X0_2Kt;
import V.z0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {

    public static final ScaffoldContent title = new ScaffoldContent(0);

    public static final ScaffoldContent topBar = new ScaffoldContent(1);

    // Selects which composable this instance renders.
    public final int kind;

    public ScaffoldContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The low two bits of the changed argument equal 2 only when nothing changed, and
                // the body is skipped only if that holds and the composer is skipping. For
                // example, flags 6 give 6 & 3 = 2 and may skip, while flags 5 give 1 and the body
                // runs.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    F5_2.d(q3.t_2.F(composer, 2131821344), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda titleContent = ComposableCache.title;
                    float barDefault = X5_2.a;
                    // The ColorScheme is read with composer.consume from z0_2.a, and X0_2Kt.getN
                    // picks the color handed to X5_2.c.
                    CompositionLocal colorSchemeLocal = z0_2.a;
                    V.y_2.d(titleContent, null, null, null, 0.0F, null, X5_2.c(X0_2Kt.getN((ColorScheme) composer.consume(colorSchemeLocal)), 0L, 0L, 0L, 0L, 0L, composer, 62), null, composer, 6, 190);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
