package screens;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import advanced.AdvancedSettingsUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import alerts.AlertSheetState;
import notifications.NotificationsSettingsUiState;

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

    public static void notificationsSettings(NotificationsSettingsUiState.Alerts alerts, SnackbarHostState snackbarHostState,
            boolean notificationsGranted, boolean exactAlarmsGranted, Function0 onScheduledNotifications,
            AlertSheetState alertSheetState, Function1 onAddOffsetAlert, Function1 onAddTimeAlert, Function0 onUpdateStartAlert,
            Function0 onUpdateEndAlert, Function1 onRemoveOffsetAlert, Function1 onRemoveTimeAlert, Composer composer,
            int changed, int changed1) {
        NotificationsSettingsPageKt.notificationsSettingsPage(alerts, snackbarHostState, notificationsGranted,
                exactAlarmsGranted, onScheduledNotifications, alertSheetState, onAddOffsetAlert, onAddTimeAlert,
                onUpdateStartAlert, onUpdateEndAlert, onRemoveOffsetAlert, onRemoveTimeAlert, composer, changed, changed1);
    }
}
