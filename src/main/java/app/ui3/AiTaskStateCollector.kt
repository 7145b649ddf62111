/*
 * Collects the chat messages of a plan submission and appends each one as a planner item to the
 * view model's UI state. Message events map by their type to model, reasoning or error items. Task
 * events get start and end time labels for the updated task and, when present, the original task,
 * built from the mapper's time helper and formatter. The first emitted item replaces any
 * non-planner state with a loading PlannerState; each later item is appended to it.
 */
package app.ui3

import app.ai.suggestions.TaskTimeLabels
import app.ai.suggestions.AiTaskViewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ai.planner.data.ChatMessage
import ai.planner.data.MessageEvent
import ai.planner.data.MessageType
import app.joda.p
import ai.planner.data.TaskEvent
import ai.planner.data.AiTaskState

/**
 * Holds the view model whose mutableUiState it updates, the prompt that becomes the session id of
 * a fresh state, and the flag stored as isEnergyLevelEnabled.
 */
class AiTaskStateCollector(
    val  state: AiPlannerViewModel, scope: CoroutineScope, val prompt: String, val isEnabled : Boolean,): FlowCollector<ChatMessage> {

    override suspend fun emit(value: ChatMessage) {
        val item: PlannerItem = when (value) {
            is MessageEvent -> {
                val message = value.message
                // The when is used as a value, so it must cover every MessageType value.
                when (message.content.type) {
                    MessageType.Info -> ModelMessageItem(message.id, message.content.content)
                    MessageType.Reasoning -> ModelMessageItem(message.id, message.content.content, isReasoning = true)
                    MessageType.Error -> ErrorMessageItem(message.id, message.content.content)
                }
            }
            is TaskEvent -> {
                val aiTaskState = value.aiTask
                val updated = aiTaskState.updatedTask
                val originalNote = updated.day

                // A blank day yields no time labels; otherwise the start comes from the helper
                // and the end is the start plus the duration.
                val updatedTimes: TaskTimeLabels? = if (originalNote.isBlank()) null else {
                    val helper = state.aiTaskMapper.timeHelper
                    val createdAt = helper.resolve(updated, originalNote)
                    val endAt = createdAt.p(updated.duration)

                    val fmt = state.aiTaskMapper.timeFormatter
                    TaskTimeLabels(
                        duration = updated.duration,
                        createdDate = fmt.formatDateCompact(createdAt),
                        createdTime = fmt.formatTime(createdAt),
                        endDate = fmt.formatDateCompact(endAt),
                        endTime = fmt.formatTime(endAt),
                    )
                }

                // The original task is optional, so its labels are null when it is absent or its
                // day is blank.
                val origin = aiTaskState.originalTask
                // Mirrors the updated-task labels but uses the original task's own day and
                // duration.
                val originalTimes: TaskTimeLabels? =
                    if (origin == null || origin.day.isBlank()) {
                        null
                    } else {
                        val helper = state.aiTaskMapper.timeHelper
                        val createdAt = helper.resolve(origin, origin.day)
                        val endAt = createdAt.p(origin.duration)

                        val fmt = state.aiTaskMapper.timeFormatter
                        TaskTimeLabels(
                            duration = origin.duration,
                            createdDate = fmt.formatDateCompact(createdAt),
                            createdTime = fmt.formatTime(createdAt),
                            endDate = fmt.formatDateCompact(endAt),
                            endTime = fmt.formatTime(endAt),
                        )
                    }

                val task = AiTaskViewEntity(
                    task = aiTaskState,
                    updatedTimes = updatedTimes,
                    originalTimes = originalTimes,
                )
                // The item is built from the event's remoteId rather than from the wrapped task's
                // id.
                val existingId = value.remoteId
                TaskEventItem(existingId, task)
            }
        }
        // MutableStateFlow.update may rerun this lambda if the state changes concurrently, so it
        // must only compute the new value. An existing selection is kept; otherwise a task event
        // in PENDING state becomes selected. For example, with nothing selected, a pending event
        // with id t1 selects t1, and a later pending event leaves t1 selected.
        state.mutableUiState.update { currentState ->
            val selected =
                (currentState as? PlannerState)?.selectedTaskId
                    ?: (item as? TaskEventItem)?.takeIf { it.aiTask.task.state == AiTaskState.PENDING }?.id
            // The copy keeps isLoading and the other flags as they are and only appends one item
            // per message. Any other state type is replaced by a new PlannerState that holds just
            // this item.
            if (currentState is PlannerState) currentState.copy(
                selectedTaskId = selected,
                aiResponses = currentState.aiResponses + item
            ) else PlannerState(
                selectedTaskId = (item as? TaskEventItem)?.takeIf { it.aiTask.task.state == AiTaskState.PENDING }?.id,
                sessionId = prompt,
                aiResponses = listOf(item),
                isEnergyLevelEnabled = isEnabled,
                isLoading = true,
                isFirstSubmission = false
            )
        }
    }
}
