package app.flow

import app.alerts.ClockSource
import planner.task.Task

// The names SwitchingFlowCollector kind 0 (the inbox's list state, app/app/flow/SwitchingFlowCollectorAppKinds.kt)
// reads, written from it: its payload is the inbox's view model, which holds the selected day and the row mapper.

/** The list state kind 0 emits: [Empty] for no task, else [Data] with the mapped rows; both titled by the day. */
object EditorState {
    fun Empty(label: String): PreviewTitle = app.flow.Empty(label)

    @Suppress("UNCHECKED_CAST")
    fun Success(label: String, tasks: List<Any?>): PreviewTitle = Data(label, tasks as List<InboxTaskViewEntity>)
}

/** Kind 0's payload: the inbox's view model. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TaggedInput<A, B> = TasksViewModel

/** The selected-day store the list's title is read from. */
val TasksViewModel.dateSource: ClockSource get() = clockSource

/** The mapper that makes a row of each task. */
val TasksViewModel.itemMapper: TaskViewMapper get() = taskViewMapper

/** The row of [task] (the mapper's invoke). */
suspend fun TaskViewMapper.map(task: Task): Any = invoke(task)

/** The list's sort keys: 0 the task's order index (none first), any other its creation time. */
class IndexedMapper(private val kind: Int) : (Task) -> Comparable<*>? {
    override fun invoke(task: Task): Comparable<*>? = if (kind == 0) task.orderIndex else task.createdAt
}
