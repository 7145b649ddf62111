package app.sync

import app.core.StateHolder
import app.flow2.EnergyPoints
import app.recurring.processItems
import org.joda.time.DateTimeZone
import planner.task.Subtask
import sync.model.SubtaskDto

/**
 * The subtask merger's step after app.recurring.TaskListContinuation has loaded the task's stored
 * [subtasks]: the server row's [items] become the task's subtasks, in the row's order, through the
 * merger's callbacks (a stored one updated from its row, a new one made, the stored ones the row no
 * longer holds deleted), as the recurring source merges its subtasks. The task source stores them
 * with the task. Written from its caller.
 */
@Suppress("UNCHECKED_CAST")
suspend fun mergeChildren(stateHolder: StateHolder, items: List<Any?>, subtasks: List<Subtask>, label: String): List<Subtask> =
    (EnergyPoints.processItems(stateHolder, items, subtasks, label) as List<Subtask>)
        .mapIndexed { index, subtask -> subtask.copy(orderIndex = index) }

/**
 * The event store's step after app.recurring.TaskEventsLoader has read the task's stored [events]:
 * the server row's [items] replace them. The task source stores them with the task.
 */
suspend fun mergeEvents(owner: app.events.EventStore, items: List<Any?>, events: List<*>, taskId: String): List<planner.task.TaskEvent> {
    if (events.isNotEmpty()) owner.database.deleteEvents(taskId)
    return items.filterIsInstance<sync.model.EventDto>().map { planner.task.TaskEvent(it.id, taskId, it.device, it.source) }
}

/**
 * The occurrence merger's step after app.recurring.OccurrenceQueryContinuation has read the
 * occurrence's stored subtask states [occurrences]: the server row's [items] are merged with them
 * through the merger (kind 1), in the row's order.
 */
@Suppress("UNCHECKED_CAST")
suspend fun mergeChildren(adapter: app.recurring.OccurrenceSyncAdapter, items: List<Any?>, occurrences: List<planner.task.SubtaskOccurrence>, occurrenceId: String): List<planner.task.SubtaskOccurrence> =
    app.recurring.mergeOccurrences(adapter, items, occurrences, occurrenceId) as List<planner.task.SubtaskOccurrence>
