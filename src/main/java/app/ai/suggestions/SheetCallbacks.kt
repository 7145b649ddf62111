/*
 * Groups helpers for the suggestion sheet: a closed set of info card types, and a dispatcher that
 * routes a task menu action to one of the given callbacks. It also adds accessibility actions for
 * a bottom sheet and a lazy list that puts a header above one item per suggestion.
 */
package app.ai.suggestions

import ai.planner.data.AiTaskState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planner.task.Task
import planner.task.TimelineLayout

/**
 * Types de cartes d'information disponibles
 */
sealed class InfoCardType {
    object SECURITY : InfoCardType()
    object AI_MESSAGES : InfoCardType()
}

/**
 * Répartit une action du menu d'une tâche vers le rappel correspondant
 */
fun taskActionHandler(
    onOpen: (Task) -> Unit,
    task: Task,
    isDone: Boolean,
    onMarkUndone: (Task) -> Unit,
    onMarkDone: (Task) -> Unit,
    onStateChange: (AiTaskState) -> Unit,
    onDelete: (Task) -> Unit
): (TaskAction) -> Unit = { action ->
    when (action) {
        TaskAction.OPEN -> onOpen(task)
        // isDone is captured when the handler is created, so the handler has to be rebuilt after
        // the done state changes or the toggle goes the wrong way.
        TaskAction.TOGGLE_DONE -> if (isDone) onMarkUndone(task) else onMarkDone(task)
        // DISCARD leaves the task itself alone and only reports the DISCARDED state through
        // onStateChange.
        TaskAction.DISCARD -> onStateChange(AiTaskState.DISCARDED)
        TaskAction.DELETE -> onDelete(task)
    }
}

/**
 * Actions d'accessibilité de la feuille : fermer, puis déplier ou replier selon son état
 */
@OptIn(ExperimentalMaterial3Api::class)
fun Modifier.sheetAccessibilityActions(
    enabled: Boolean,
    sheetState: SheetState,
    dismissLabel: String,
    expandLabel: String,
    collapseLabel: String,
    onDismiss: () -> Unit,
    scope: CoroutineScope
): Modifier = semantics {
    // When disabled, no custom actions are added to the semantics.
    if (enabled) {
        dismiss(dismissLabel) {
            onDismiss()
            true
        }
        // At most one of expand or collapse is offered: expand while partially expanded, otherwise
        // collapse, and collapse only if the sheet has a partially expanded state to return to.
        if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
            expand(expandLabel) {
                // expand and partialExpand suspend while they animate, so they run in the given
                // scope, and the action returns true at once, before the animation ends.
                scope.launch { sheetState.expand() }
                true
            }
        } else if (sheetState.hasPartiallyExpandedState) {
            collapse(collapseLabel) {
                scope.launch { sheetState.partialExpand() }
                true
            }
        }
    }
}

/**
 * Liste des suggestions : un en-tête suivi d'un élément par tâche proposée
 */
@Composable
fun AiTaskList(
    aiTasks: List<AiTaskViewEntity>,
    tasks: List<Task>,
    isExpanded: Boolean,
    onTaskClick: (Task) -> Unit,
    layout: TimelineLayout,
    onTaskStateChange: (AiTaskViewEntity, AiTaskState) -> Unit,
    onDismiss: () -> Unit
) {
    // The header is one item placed before every suggestion, and each AiTaskViewEntity becomes one
    // AiTaskItem, with no item keys given.
    LazyColumn {
        item {
            TaskListHeader(tasks, isExpanded, onTaskClick)
        }
        items(aiTasks) { aiTask ->
            AiTaskItem(aiTask, isExpanded, layout, onTaskClick, onTaskStateChange, onDismiss)
        }
    }
}
