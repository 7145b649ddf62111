package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The holder of the action dialog that app.ai.suggestions.TwoActionContent (its last kind) restarts:
 * no file holds it, and no caller, string or body of the dialog stands in the tree. Written plainly
 * from that call: confirm, cancel, and the dismiss request, in app.settings.ConfirmResetDialog's order.
 */
object ActionDialogs {
    @JvmStatic
    @Composable
    fun ActionDialog(onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
