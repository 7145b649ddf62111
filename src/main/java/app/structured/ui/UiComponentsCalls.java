package app.structured.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

/**
 * The rows that app.ai.suggestions.ComposableSlotLambda (kinds 0 to 3) calls on {@link UiComponents} with the
 * composer by hand: Kotlin cannot pass the composer to a composable, Java can. The Kotlin names are the
 * extensions in UiComponentsByHand.kt; the bodies are UiComponents' own.
 */
public final class UiComponentsCalls {
    private UiComponentsCalls() {
    }

    public static void optionRow(Modifier modifier, boolean selected, MutableState<Object> state, boolean enabled,
                                 Composer composer, int changed, int defaults) {
        UiComponents.OptionRow(modifier, selected, state, enabled, composer, changed, defaults);
    }

    public static void toggleLabel(MutableState<Object> state, Composer composer, int changed) {
        UiComponents.ToggleLabel(state, composer, changed);
    }

    public static void chipRow(Modifier modifier, MutableState<Object> state, Composer composer, int changed) {
        UiComponents.ChipRow(modifier, state, composer, changed);
    }
}
