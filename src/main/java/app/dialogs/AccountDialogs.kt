package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The account screen's two confirmations (sign-out and deletion: io.sentry.config.a_2.p and
 * com.google.android.gms.internal.play_billing.s0_2.h, whose bodies stand in no file), drawn as one
 * plain dialog: the confirming button runs the action and closes the dialog; Cancel only closes it.
 */
object AccountDialogs {
    @Composable
    fun Confirmation(title: String, text: String?, confirm: String, onConfirm: (Any?) -> Any?, onDismiss: () -> Any?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    onConfirm(Unit)
                }) { Text(confirm) }
            },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
            title = { Text(title) },
            text = text?.let { { Text(it) } },
        )
    }
}
