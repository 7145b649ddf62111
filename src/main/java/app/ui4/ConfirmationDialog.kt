@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import prefs.PrefItem

/*
 * Composables that app/ui/content/ActionRunner restarts (kinds 4 and 7) and no file holds: written from the restarts'
 * parameters, plain bodies (nothing in the tree shows more of them).
 */

/**
 * A confirmation (ActionRunner kind 4): [title], its confirm running [onConfirm], its cancel [onCancel], a tap
 * outside [onDismissRequest]; the fourth callback, [onClose], is handed on by the restart and run by nothing shown.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * A preference's option row (ActionRunner kind 7): [label] with a radio button, selected while [item] is the
 * [selected] one; a tap hands [item] to [onSelect].
 */
@Composable
fun PrefSelector(modifier: Modifier, item: PrefItem, onSelect: (PrefItem) -> Unit, label: String, selected: PrefItem?) {
    Row(
        modifier.fillMaxWidth().selectable(item == selected, role = Role.RadioButton) { onSelect(item) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = item == selected, onClick = null)
        Text(label)
    }
}
