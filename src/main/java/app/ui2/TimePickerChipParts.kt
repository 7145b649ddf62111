@file:JvmName("TimePickerChipParts")

package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The grid chip's label and trailing content (TimePickerItemLambda kind 0 hands both the same state):
 * no file holds them; written from the chip's arguments. The label shows the state's value.
 */
@Composable
fun ChipLabel(state: MutableState<Any?>) {
    Text(state.value?.toString() ?: "")
}

/** The trailing content: a menu of the chip's items; the picked one becomes the state's value and its index goes to [callback]. */
@Composable
fun ChipTrailing(callback: (Int) -> Unit, items: List<Any?>, state: MutableState<Any?>) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) { Text("▾") }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEachIndexed { index, item ->
                DropdownMenuItem(text = { Text(item.toString()) }, onClick = {
                    expanded = false
                    state.value = item
                    callback(index)
                })
            }
        }
    }
}
