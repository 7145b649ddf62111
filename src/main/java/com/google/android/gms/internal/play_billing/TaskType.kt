@file:JvmName("TaskType")

package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.editor.EditorStatus
import app.flow.InboxTaskViewEntity
import colors.resolveTaskColor
import com.obvanex.R

/**
 * The inbox's task row, which the tree's list items call (app.flow.ListItemLambda kinds 0 and 1:
 * `TaskType.listItem(darkTheme, task, selectedDay, onSelect, navigateToEditor, composer, 0)`) and no
 * file holds (R8 merged the inbox's composables into this class): the task's colour in the light or
 * dark theme, its title (struck through once done) and length; a click hands the task to [onSelect]
 * (the view model's ShowTaskEvent: its details and actions), Edit opens it in the editor on the
 * selected day. Written from its caller.
 */
@Composable
fun listItem(
    darkTheme: Boolean,
    task: InboxTaskViewEntity,
    selectedDay: String,
    onSelect: (Any?) -> Any?,
    navigateToEditor: (Any?, Any?, Any?, Any?) -> Any?,
) {
    Row(
        Modifier.fillMaxWidth().clickable { onSelect(task) }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(12.dp).background(resolveTaskColor(task.color, darkTheme), CircleShape))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(
                task.title,
                style = MaterialTheme.typography.bodyLarge,
                textDecoration = if (task.isCompleted) TextDecoration.LineThrough else null,
            )
            Text(task.formatDuration, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = { navigateToEditor(task.id, EditorStatus.UPDATE.name, selectedDay, false) }) {
            Text(stringResource(R.string.timeline_edit))
        }
    }
}
