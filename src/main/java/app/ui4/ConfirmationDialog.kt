@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The confirmation dialog app.ui.content.ActionRunner kind 4 restarts (no file holds its body and nothing else calls it;
 * written from the restart alone): the [message], "OK" running [onConfirm] and "Cancel" [onCancel] (Android's own texts,
 * as the tree holds none), a dismissal [onDismiss]; [onAction] is handed to it with no use the tree shows. Which callback
 * is which is a guess from their order.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ConfirmationDialog(message: String, onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, onAction: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text(message) },
    )
}
