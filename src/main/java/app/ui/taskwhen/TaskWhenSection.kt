package app.ui.taskwhen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.text.DateFormat
import java.util.Date

/**
 * The editor's when-section as TaskWhenItemContent calls it: the day (a tap opens the date picker through
 * [showDatePicker]) and, for a timed task, the length choices; each button runs the callback handed in.
 */
@Composable
fun TaskWhenSection(
    modifier: Modifier,
    label: String,
    durationLabel: String,
    accentColor: Color,
    startDateEpochMs: Long,
    isAllDay: Boolean,
    showDatePicker: MutableState<Int?>,
    onToggleAlert: () -> Unit,
    onFirstDuration: () -> Unit,
    onSecondDuration: () -> Unit,
    onRemoveAlert: (String) -> Unit,
    onCloseDuration: () -> Unit,
) {
    Column(modifier) {
        Text(label, color = accentColor)
        TextButton(onClick = { showDatePicker.value = 0 }) {
            Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(startDateEpochMs)))
        }
        if (!isAllDay) {
            Text(durationLabel, color = accentColor)
            Row {
                TextButton(onClick = onFirstDuration) { Text("0") }
                TextButton(onClick = onSecondDuration) { Text("1") }
                TextButton(onClick = onCloseDuration) { Text("OK") }
            }
        }
        TextButton(onClick = onToggleAlert) { Text("!") }
    }
}
