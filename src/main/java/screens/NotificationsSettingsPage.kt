/*
 * Lays out the notification settings as one scrolling column: permission warnings, the default
 * alerts for timed tasks, the all-day alerts and a link to the scheduled notifications, with the
 * snackbar host last. Each control either calls the callback passed in for it or raises a flag in
 * alertSheetState. The only state the page keeps is its scroll position.
 */
package screens

import alerts.AlertSheetState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.OffsetAlertDialog
import app.premium.Alerts
import app.premium.DefaultAlert
import app.premium.EndAlert
import app.premium.StartAlert
import app.premium.TimeAlert
import app.settings.SectionTitle
import app.settings.Toggle
import notifications.NotificationsSettingsUiState
import org.joda.time.LocalTime

/**
 * The notifications page's content (`SettingsContent.notificationsSettings`, which app/ui2 ComposableSlotLambda kind 3
 * shows once the alerts are read): the permissions it lacks, the default alerts of timed tasks (the start and end
 * alerts turned over, an offset removed, a new one picked on the tree's sheet OffsetAlertDialog), the all-day alerts
 * (one turned over, a new one picked on the tree's time sheet P4.a_2.l), and the way to the scheduled notifications.
 * Its body is in no file; each control runs the page's callback for it.
 */
@Composable
fun notificationsSettingsPage(
    alerts: NotificationsSettingsUiState.Alerts,
    snackbarHostState: SnackbarHostState,
    notificationsGranted: Boolean,
    exactAlarmsGranted: Boolean,
    onScheduledNotifications: () -> Any?,
    alertSheetState: AlertSheetState,
    onAddOffsetAlert: (Any?) -> Any?,
    onAddTimeAlert: (Any?) -> Any?,
    onUpdateStartAlert: () -> Any?,
    onUpdateEndAlert: () -> Any?,
    onRemoveOffsetAlert: (Any?) -> Any?,
    onRemoveTimeAlert: (Any?) -> Any?,
) {
    // alerts must be an Alerts, because any other kind fails this cast.
    val state = alerts as Alerts
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each warning shows only while its permission is missing, so with both permissions
        // granted neither line appears.
        if (!notificationsGranted) Text("Notifications are turned off for this app.")
        if (!exactAlarmsGranted) Text("Alarms may come late: exact alarms are not allowed.")
        SectionTitle("Default alerts")
        // This when has no else branch, so an alert of any other type draws nothing.
        state.timedTaskAlerts.forEach { alert ->
            when (alert) {
                is StartAlert -> Toggle("At start", alert.isEnabled) { onUpdateStartAlert() }
                is EndAlert -> Toggle("At end", alert.isEnabled) { onUpdateEndAlert() }
                is DefaultAlert -> Row(verticalAlignment = Alignment.CenterVertically) {
                    // The offset is shown as given, so 15 reads "15 min before", and Remove hands
                    // that same offset back.
                    Text("${alert.offset} min before", Modifier.weight(1f))
                    TextButton(onClick = { onRemoveOffsetAlert(alert.offset) }) { Text("Remove") }
                }
            }
        }
        // Both colours are the Color's ULong value converted to Long, which is the form both
        // sheets below take.
        val textColor = MaterialTheme.colorScheme.onPrimary.value.toLong()
        val accentColor = MaterialTheme.colorScheme.primary.value.toLong()
        // The sheet is opened by raising its flag, and nothing in this page lowers the flag again.
        OutlinedButton(onClick = { alertSheetState.offsetSheet.value = true }) { Text("New default alert") }
        // The dialog gets the offsets already set: with 10 and 30 present, it gets [10, 30]. The
        // picked Int is forwarded, and Unit is returned to fit the callback's type.
        OffsetAlertDialog(
            alertSheetState.offsetSheet,
            ArrayList(state.timedTaskAlerts.filterIsInstance<DefaultAlert>().map { it.offset }),
            textColor, accentColor,
            { offset: Int -> onAddOffsetAlert(offset); Unit },
            currentComposer, 0, 0,
        )
        SectionTitle("All-day tasks")
        // Flipping an all-day alert's toggle hands that alert's time to onRemoveTimeAlert.
        state.allDayTaskAlerts.forEach { alert: TimeAlert ->
            Toggle(alert.timeLabel, alert.isEnabled) { onRemoveTimeAlert(alert.time) }
        }
        OutlinedButton(onClick = { alertSheetState.timeSheet.value = true }) { Text("New all-day alert") }
        // Takes the time sheet's flag, the times already set, the same two colours and a callback
        // that forwards the picked LocalTime.
        P4.a_2.l(
            alertSheetState.timeSheet,
            ArrayList(state.allDayTaskAlerts.map { it.time }),
            textColor, accentColor,
            { time: LocalTime -> onAddTimeAlert(time); Unit },
            currentComposer, 0, 0,
        )
        OutlinedButton(onClick = { onScheduledNotifications() }) { Text("Scheduled notifications") }
        SnackbarHost(snackbarHostState)
    }
}
