package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The editor's caption header as its Kotlin lambdas call it with the composer by hand:
 * {@code caption(modifier, title, color, subtitle, onClick, composer, changed, defaults)}; the body
 * is {@link CaptionContentKt#CaptionContent} (written: no file holds it).
 */
public final class Captions {
    private Captions() {
    }

    public static void caption(Modifier modifier, String title, long color, String subtitle, Function0 onClick,
                               Composer composer, int changed, int defaults) {
        CaptionContentKt.CaptionContent(modifier, title, color, subtitle, onClick, composer, changed, defaults);
    }
}
