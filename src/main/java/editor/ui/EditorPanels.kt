@file:JvmName("EditorPanels")

package editor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import editor.EditorEvent
import editor.EditorState
import planner.task.TaskGroup

// Two panels that app.ai.suggestions.MultiArgInvoker kind 8 and ListInvoker kind 5 restart and no
// file holds, written from those calls: the panel's [content], dimmed while not enabled; the event's
// panel closes by its button ([onDismiss]). No file reads a member of the group, state or event.

@Suppress("UNUSED_PARAMETER")
@Composable
fun editorPanel(
    modifier: Modifier,
    enabled: Boolean,
    group: TaskGroup,
    editorState: EditorState,
    onChange: (Any?) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier.alpha(if (enabled) 1f else 0.5f)) { content() }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun eventPanel(
    modifier: Modifier,
    enabled: Boolean,
    group: TaskGroup,
    event: EditorEvent,
    onChange: (Any?) -> Unit,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier.alpha(if (enabled) 1f else 0.5f)) {
        content()
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
    }
}
