package tasks.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.editor.EditorStatus
import app.theme.TaskColor
import app.ui.content.invokeComposable
import kotlinx.coroutines.CoroutineScope
import tasks.repository.TaskOperations
import app.copy.CopyState
import app.copy.StateStore
import app.timeline.TaskDetailsAndActions
import app.timeline.TimelineTaskViewEntity
import planner.task.TaskType

/*
 * The names TaskSheetContent (a hand-renamed mirror of app.flow.PanelLambda kind 0 for the timeline's task) reads,
 * joined onto PanelLambda's: `status` is its `mode` (the task's type), `isFinished` its `isLocked` (done),
 * `isToggledOn()` its `isEnabled()` (done), `toggle()` its LambdaDispatcher kind 6 (the completion toggled), and
 * the repository's `stop` its Copy's CopiedStateLauncher (the copy state marked).
 */

val TimelineTaskViewEntity.status: TaskType get() = type

val TimelineTaskViewEntity.isFinished: Boolean get() = isCompleted

fun TimelineTaskViewEntity.isToggledOn(): Boolean = isCompleted

fun TaskDetailsAndActions.toggle() = completeTask(task, !task.isCompleted)

@Suppress("UNUSED_PARAMETER")
suspend fun StateStore.stop(task: TaskDetailsAndActions) = update(CopyState.COPIED)

/** The task the timeline sheet's list shows (app.flow.LazyColumnContent's other kind reads it as `entity`). */
val TaskDetailsAndActions.entity: TimelineTaskViewEntity get() = task

/**
 * The timeline sheet's footer as the tree's list builds it (app.flow.LazyColumnContent's other kind:
 * `TaskSheetContent(task, onSelect, label, onDismiss, palette, darkTheme, scope, store, onPrimary, onSecondary)`, one
 * item of the list), the class form of [TaskSheetActions], which it shows. Written from that caller: its `onOpen` is
 * what PanelLambda's main button runs at the same place (app.ui3.DispatchAction kind 3): the editor opened on the task
 * as EDIT with the label's day, then the sheet's close.
 */
class TaskSheetContent(
    private val task: TaskDetailsAndActions,
    private val onSelect: Function4<*, *, *, *, *>,
    private val label: String,
    private val onDismiss: Function0<*>,
    private val palette: TaskColor,
    private val dark: Boolean,
    private val session: CoroutineScope,
    private val repository: TaskOperations,
    private val onPrimary: MutableState<*>,
    private val onSecondary: MutableState<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val onOpen: (TaskDetailsAndActions, String, () -> Unit) -> Unit = { details, day, close ->
            (onSelect as (Any?, Any?, Any?, Any?) -> Any?).invoke(details.task.id, EditorStatus.EDIT.name, day, false)
            close()
        }
        // Changed flags 0: the body reads the task it was built with, so it never skips as unchanged.
        invokeComposable(composer, 0) {
            with(scope) {
                TaskSheetActions(
                    task, onOpen, label, onDismiss as () -> Unit, palette, dark, session, repository,
                    onPrimary as MutableState<Boolean>, onSecondary as MutableState<Boolean>,
                )
            }
        }
    }
}
