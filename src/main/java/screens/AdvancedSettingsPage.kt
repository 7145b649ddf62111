package screens

import advanced.AdvancedSettingsUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.Choice
import app.settings.SectionTitle
import app.stats.DayLabelsState

/**
 * The advanced page's content (`SettingsContent.advancedSettings`, which app/ui2 ComposableSlotLambda kind 5 shows
 * under its progress bar): the first day of the week, picked through [onFirstDayOfWeekChange], and the resets, which
 * raise their request flags for the page's host to run. Its body is in no file; the Android 13 flag is not read.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun advancedSettingsPage(
    data: AdvancedSettingsUiState.Data,
    snackbarHostState: SnackbarHostState,
    isAndroid13OrNewer: Boolean,
    resetAppRequested: MutableState<*>,
    resetEverywhereRequested: MutableState<*>,
    onFirstDayOfWeekChange: (Any?) -> Any?,
) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionTitle("First day of the week")
        (data as? DayLabelsState)?.weekDays?.forEach { day ->
            Choice(day.label, day.isSelected) { onFirstDayOfWeekChange(day.weekDay) }
        }
        OutlinedButton(onClick = { (resetAppRequested as MutableState<Boolean>).value = true }, enabled = !data.isLoading) {
            Text("Reset app on this device")
        }
        OutlinedButton(onClick = { (resetEverywhereRequested as MutableState<Boolean>).value = true }, enabled = !data.isLoading) {
            Text("Reset everywhere")
        }
        SnackbarHost(snackbarHostState)
    }
}
