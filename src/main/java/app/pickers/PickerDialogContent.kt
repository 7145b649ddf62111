@file:OptIn(ExperimentalMaterial3Api::class)

package app.pickers

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable

/**
 * While [visible]: a date picker opened on [millis] (a day's UTC midnight); OK hands the picked day's millis to
 * [onConfirm], Cancel and a tap outside call [onDismiss]. Written plainly (Material 3's dialog): the tree holds no body.
 */
@Composable
fun datePickerDialog(visible: Boolean, millis: Long, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit) {
    if (!visible) return
    val state = rememberDatePickerState(initialSelectedDateMillis = millis)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { state.selectedDateMillis?.let(onConfirm) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    ) { DatePicker(state) }
}
