package app.recurring

import app.data.tasks.TaskDaoImpl
import app.flow2.EnergyPoints
import app.notifications.flow.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import planner.task.SubtaskOccurrence

// The occurrence sources' names (LowerCaseContinuation, OccurrenceQueryContinuation): the merger
// (OccurrenceSyncAdapter) under its repository name, and the store and model members they call.

typealias OccurrenceSyncRepository = OccurrenceSyncAdapter

/** The store the merger writes to. */
val OccurrenceSyncAdapter.dataSource: EventBus get() = repository

/** The store's DAO of the recurring tables. */
val EventBus.dao: TaskDaoImpl get() = source

/** The dispatcher queries run on. */
val EventBus.queryDispatcher: CoroutineDispatcher get() = ioDispatcher

/** The dispatcher rows are mapped on. */
val EventBus.mappingDispatcher: CoroutineDispatcher get() = defaultDispatcher

suspend fun EventBus.updateOccurrence(occurrence: SubtaskOccurrence) = saveSubtaskOccurrence(occurrence)

/** The merge of an occurrence's subtask states with their server forms (see [processItems]). */
suspend fun mergeOccurrences(adapter: OccurrenceSyncAdapter, remote: List<*>, local: List<*>, parentId: String): List<Any> =
    EnergyPoints.processItems(adapter, remote, local, parentId)
