package components

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One side of the time-range sheet (app/ui2 ComposableSlotLambda kind 0), written from its call: its body stands in
 * no file. The selection's parts as its label; a click hands the selection to [onSelected].
 */
@Composable
fun selectorButton(modifier: Modifier, selection: Triple<*, *, *>, onSelected: (Triple<*, *, *>) -> Unit) {
    OutlinedButton(onClick = { onSelected(selection) }, modifier = modifier) {
        Text(selection.toList().joinToString(" "))
    }
}
