@file:JvmName("PainterHelper")

package app.crash.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.SliderContentPieces
import app.crash.CrashHandler
import app.crash.CrashInfo

// The crash dialog and its details, which app.compose.lambdas.FlagLambda kinds 11 and 12 restart. No file holds their
// bodies and nothing else calls them: written from the restarts alone (a guess at what they draw).

/** While [visible], a dialog whose dismissal and OK run [onDismiss]. */
@Composable
fun CrashDialog(handler: CrashHandler, visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        )
    }
}

/** A row whose tap runs [onToggle], showing [info] while [expanded]. */
@Composable
fun CrashDetails(info: CrashInfo, expanded: Boolean, onToggle: () -> Unit) {
    SliderContentPieces.TitledRow(Modifier, null, true, onToggle) {
        if (expanded) Text(info.toString())
    }
}
