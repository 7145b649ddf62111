package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import galsalia.GalsaLiaViewEntity
import planner.task.RecurringType

/*
 * Names the tree's editor rows (ContentLambda) read from the view model's edit state under other
 * names: joined here.
 */

/** The edit state (its entity is [EditTask.bundle]). */
typealias EditTaskState = EditTask

/** The task's subtasks, as the checklist lists them. */
val EditorTaskViewEntity.entries: List<EditorSubtaskViewEntity> get() = subtasks

/** The repeat's interval. */
val EditorTaskViewEntity.intervalValue: Int get() = recurringInterval

/** The weekdays of a weekly repeat. */
val EditorTaskViewEntity.weekDays: List<WeekDay> get() = recurringDaysOfWeek

/** Whether the task is hidden (its rows fold away). */
val EditorTaskViewEntity.hidden: Boolean get() = isHidden

/** Whether the task is scheduled (not in the inbox): only then it repeats, in the task's colour. */
val EditorTaskViewEntity.isActive: Boolean get() = !isInInbox

fun EditorTaskViewEntity.isRepeating(): Boolean = isRecurring

/** Whether the energy level is shown. */
val GalsaLiaViewEntity.active: Boolean get() = isEnabled

/** The repeat's unit, as the type row and the interval picker take it. */
val RecurringType.interval: RecurringType get() = this

/** ContentLambda kind 0's content: the energy row of the edited task, shown in the lazy item [scope]. */
fun entityLambda(scope: LazyItemScope, state: EditorUiState, darkTheme: Boolean, viewModel: EditorViewModel): Any =
    EnergyRowLambda(state, darkTheme, viewModel)

/** The energy row's restart lambda (scope, composer, changed). */
class EnergyRowLambda(
    private val state: EditorUiState,
    private val darkTheme: Boolean,
    private val viewModel: EditorViewModel,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        EditorRowCalls.energyRow((state as EditTask).bundle, darkTheme, viewModel, composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/**
 * The editor's commands without a value (ContentLambda's): kind 0 the checklist's add, kind 1 its
 * caption's action, both adding a subtask.
 */
class EditorCommand(private val viewModel: EditorViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onAction(AddSubtask)
}
