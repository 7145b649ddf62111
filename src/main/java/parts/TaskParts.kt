package parts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.copy.StateStore
import app.flow.LazyColumnContent
import app.timeline.TaskDetailsAndActions
import com.obvanex.R
import planner.task.DeleteAnswer
import runtime.call

/**
 * The timeline's task sheet as the tree's timeline screen (`AppUtils.homeScreen`) calls it with the
 * composer in hand: `TaskParts.taskDetailsSheet(useDarkTheme, task, title, navigateToEditor,
 * onDismiss)`. Its body is in no file; written (moved from the written timeline screen that stood
 * for the tree's): the tree's list (app.flow.LazyColumnContent's other kind: the header, the task's
 * time zone and note, its subtask rows, and the tree's footer tasks.ui.TaskSheetContent: the
 * completion toggle, the middle button, Copy, and Edit, which opens the editor through
 * [navigateToEditor] on the day [title]). The footer raises its two flags, the first for Delete (a
 * recurring task asks which occurrences), the second for the middle filled button, which no file
 * tells the timeline's meaning of (read by nothing); its close hides the sheet.
 */
object TaskParts {
    fun taskDetailsSheet(
        useDarkTheme: Boolean,
        task: TaskDetailsAndActions,
        title: String,
        navigateToEditor: (Any?, Any?, Any?, Any?) -> Any?,
        onDismiss: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call { TaskDetailsSheet(task, useDarkTheme, title, navigateToEditor) { onDismiss() } }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TaskDetailsSheet(
    details: TaskDetailsAndActions,
    useDarkTheme: Boolean,
    day: String,
    navigateToEditor: (Any?, Any?, Any?, Any?) -> Any?,
    onDismiss: () -> Unit,
) {
    val task = details.task
    val deleteRequested = remember(details) { mutableStateOf(false) }
    val secondRequested = remember(details) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val copies = remember { StateStore() }
    if (deleteRequested.value && !task.isRecurring) {
        LaunchedEffect(details) { details.deleteTask(task, DeleteAnswer.OnlyThis) }
    }
    val content = LazyColumnContent(
        details, task.color, useDarkTheme, navigateToEditor, day, onDismiss,
        scope, copies, deleteRequested, secondRequested, 2,
    )
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn(Modifier.fillMaxWidth(), content = content)
        if (deleteRequested.value && task.isRecurring) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = { details.deleteTask(task, DeleteAnswer.OnlyThis) }) { Text(stringResource(R.string.timeline_delete_this)) }
                TextButton(onClick = { details.deleteTask(task, DeleteAnswer.AllFuture) }) { Text(stringResource(R.string.timeline_delete_following)) }
                TextButton(onClick = { details.deleteTask(task, DeleteAnswer.All) }) { Text(stringResource(R.string.timeline_delete_all)) }
            }
        }
    }
}
