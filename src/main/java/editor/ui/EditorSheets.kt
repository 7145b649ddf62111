@file:JvmName("EditorSheets")

package editor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import editor.EditorOption

/**
 * A bottom sheet over one pick, as app.ai.suggestions.MultiArgInvoker restarts it (kind 7 with an
 * [EditorOption], kind 2 as io.sentry.config.OptionSheets.optionSheet): no file holds it. Written
 * from that call: while [visible], the sheet ([sheetState]) with its [title] and a confirm that hands
 * [selection] to [onSelect] and closes ([onDismiss], also the sheet's own dismissal).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun editorSheet(
    visible: Boolean,
    sheetState: SheetState,
    selection: EditorOption,
    title: String,
    onSelect: (EditorOption) -> Unit,
    onDismiss: () -> Unit,
) = selectionSheet(visible, sheetState, selection, title, onSelect, onDismiss)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> selectionSheet(
    visible: Boolean,
    sheetState: SheetState,
    selection: T,
    title: String,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { onSelect(selection); onDismiss() }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
