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
import runtime.call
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

/**
 * The inbox's body (R8's name, which the tree's restart lambda app.flow.ComposeAction kind 0 calls with the
 * composer in hand): its body stands in no file; the written app.inbox.InboxContent runs in its restart group,
 * whose restart is ComposeAction kind 0. app.inbox.InboxScreen (s0_2.j) calls it with the view model.
 */
@Suppress("UNCHECKED_CAST")
fun row(
    modifier: Modifier,
    viewModel: app.flow.TasksViewModel,
    appState: androidx.compose.material3.adaptive.WindowAdaptiveInfo,
    navigateToEditor: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(INBOX_BODY_KEY)
    c.call { app.inbox.InboxContent(modifier, viewModel, appState, navigateToEditor as (String?, String, String, Boolean) -> Unit) }
    c.endRestartGroup()?.updateScope(
        app.flow.ComposeAction(modifier, viewModel, appState, navigateToEditor, changed, default, 0) as (androidx.compose.runtime.Composer, Int) -> Unit,
    )
}

/** The group key of [row]'s restart group. */
private const val INBOX_BODY_KEY = 0x0b0a51
