package app.taskrow

import ai.planner.data.AiTaskState
import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.actions.ActionAdapter
import app.actions.ChainedAction
import app.ai.suggestions.AiTaskViewEntity
import app.ai.suggestions.AnimatedCardContent
import app.ai.suggestions.LocalSuggestion
import app.ai.suggestions.acceptChangeCallback
import app.ai.suggestions.taskStateCallback
import app.ui3.Action
import app.ui3.TaskCallback

/**
 * A proposal of the planner's list, as the tree's item content (app.ui3.LazyItemContent2) shows
 * it; no body of it stands in the tree, so it is written from that call: the tree's card
 * ([AnimatedCardContent]), open while the proposal is [selected] (the planner selects the first
 * pending one) and opened or closed by a tap. Its answers: accept and hide are the planner's
 * actions ([onSelect], through the tree's EventForwarder), edit hands the pending proposal to the
 * editor and an accepted inbox task opens the inbox ([onAction]). The row's two other callbacks
 * ([onTaskSelect], [onToggle]) are R8 kinds whose bodies stand nowhere; the row calls neither.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun TaskRow(
    id: String,
    task: AiTaskViewEntity,
    selected: Boolean,
    onSelect: Function1<*, *>,
    onAction: ActionAdapter,
    onTaskSelect: ChainedAction,
    onToggle: TaskCallback,
) {
    val onEvent = onSelect as (Action) -> Unit
    val aiTask = task.aiTask
    var expanded by remember(id, selected) { mutableStateOf(selected) }
    val selectedState = remember(id) { mutableStateOf(true) }
    val visibleState = remember(id) { mutableStateOf(true) }
    val card = AnimatedCardContent(
        cardInfo = aiTask,
        pageInfo = aiTask.updatedTask,
        selectedState = selectedState,
        activeColor = MaterialTheme.colorScheme.primary,
        visibleState = visibleState,
        onClick = { expanded = it != null },
        cardId = id,
        roundTopOnly = false,
        onEditClick = { onAction(it.id, it.state, it.state == AiTaskState.PENDING) },
        onApproveClick = { acceptChangeCallback(onEvent, it)(it.updatedTask) },
        onCancelClick = { taskStateCallback(onEvent, it)(AiTaskState.DISCARDED) },
        uiModel = task,
        isClickable = true,
    )
    CompositionLocalProvider(LocalSuggestion provides aiTask) {
        AnimatedContent(targetState = expanded, label = "proposal") { open -> card(this, open) }
    }
}
