@file:JvmName("EditorLists")

package editor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planner.task.TaskGroup

/**
 * A group's list, as app.ai.suggestions.ListInvoker kind 6 restarts it: no file holds it. Written
 * from that call: the two lists' entries, one a line (a tap, while [enabled], hands it to
 * [onChange]), then [content] and a close ([onDismiss]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun groupList(
    enabled: Boolean,
    first: List<Any?>,
    second: List<Any?>,
    group: TaskGroup,
    onChange: (Any?) -> Unit,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        (first + second).forEach { entry -> Text(entry.toString(), Modifier.clickable(enabled) { onChange(entry) }) }
        content()
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
    }
}
