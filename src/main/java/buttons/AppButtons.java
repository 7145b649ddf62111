package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The settings' filled button as app/ui2 ComposableSlotLambda kind 1 calls it (the composer by hand). */
public final class AppButtons {
    private AppButtons() {
    }

    public static void filledButton(Modifier modifier, boolean enabled, String text, long containerColor, long contentColor,
            Function0 onClick, Composer composer, int changed, int defaults) {
        FilledButtonKt.filledButton(modifier, enabled, text, containerColor, contentColor, onClick, composer, changed, defaults);
    }
}
