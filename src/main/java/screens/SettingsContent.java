package screens;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import advanced.AdvancedSettingsUiState;
import kotlin.jvm.functions.Function1;

/** The settings pages' contents as app/ui2 ComposableSlotLambda calls them (the composer by hand); each forwards to its composable. */
public final class SettingsContent {
    private SettingsContent() {
    }

    public static void advancedSettings(AdvancedSettingsUiState.Data data, SnackbarHostState snackbarHostState,
            boolean isAndroid13OrNewer, MutableState resetAppRequested, MutableState resetEverywhereRequested,
            Function1 onFirstDayOfWeekChange, Composer composer, int changed) {
        AdvancedSettingsPageKt.advancedSettingsPage(data, snackbarHostState, isAndroid13OrNewer, resetAppRequested,
                resetEverywhereRequested, onFirstDayOfWeekChange, composer, changed);
    }
}
