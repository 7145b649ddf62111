@file:JvmName("DialogComponents")

package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.terms.CloudTerms
import controls.ImageModel
import widgets.TermsDialogState

/*
 * Composables that app/ui/content/ActionRunner restarts (kinds 2 and 3) and no file holds: written from the restarts'
 * parameters, plain bodies (nothing in the tree shows more of them).
 */

/**
 * The photo picker (ActionRunner kind 2): shown while [state] holds true, its two choices run [onCameraCapture]
 * (take a picture) and [onPhotoFilesPermissionResult] (pick from the photos), each closing it; a tap outside closes
 * it. [image] is handed on by the restart and read by nothing shown.
 */
@Composable
fun PhotoPicker(
    modifier: Modifier,
    state: MutableState<Any?>,
    image: ImageModel?,
    onCameraCapture: () -> Unit,
    onPhotoFilesPermissionResult: () -> Unit,
) {
    if (state.value != true) return
    AlertDialog(
        onDismissRequest = { state.value = false },
        modifier = modifier,
        confirmButton = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { state.value = false; onCameraCapture() }) { Text("Camera") }
                TextButton(onClick = { state.value = false; onPhotoFilesPermissionResult() }) { Text("Photos") }
            }
        },
    )
}

/**
 * The cloud terms dialog (ActionRunner kind 3) over the cloud terms' state: accept while no acceptance date is
 * stored, else the date and revoke; [onDismiss] closes it. [dialogState] is handed on and read by nothing shown.
 */
@Composable
fun CloudTermsDialog(
    terms: CloudTerms,
    dialogState: TermsDialogState?,
    onAccept: () -> Unit,
    onRevoke: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Cloud terms") },
        text = {
            terms.cloudTermsAcceptedDate?.let { Text("Accepted on $it", Modifier.padding(bottom = 8.dp)) }
        },
        confirmButton = {
            if (terms.cloudTermsAcceptedDate == null) {
                Button(onClick = onAccept) { Text("Accept") }
            } else {
                TextButton(onClick = onRevoke) { Text("Revoke") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
