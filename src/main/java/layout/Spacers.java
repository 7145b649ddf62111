package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Invented name of foundation's SpacerKt: {@code Spacer(modifier)}, called with the composer in hand. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** {@link #spacer} under the name app.ui.content.SwitchingLambda's kinds call. */
    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
