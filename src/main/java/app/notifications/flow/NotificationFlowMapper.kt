/*
 * Re-emits each upstream value to a downstream collector after one of three transformations,
 * picked by the integer mode fixed at construction. The incoming value is cast to the type that
 * mode expects, and the result is cast to T before it is emitted. Mode 0 sorts tasks and maps them
 * into view entities. Mode 1 loads tasks for a day-keyed map on the repository's dispatcher. Any
 * other mode pairs each timeline item with a superscript day-offset label.
 */
package app.notifications.flow

import app.comparators.KeyComparator
import J8.WidgetRepository as EventBus
import app.datetime.TimeFormatter
import app.flow.TaskViewMapper
import app.timeline.GapItem
import app.timeline.LoadAllTasksCoroutine
import app.timeline.TimedTask
import app.timeline.TimelineItem
import app.ui.content.ScheduleRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.joda.time.Days
import planner.task.Task

class NotificationFlowMapper<T>(private val downstream: FlowCollector<T>, private val dependencies: EventBus, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val tasks = value as List<Task>
                // The tasks are ordered by two KeyComparator instances combined through X8.a_2
                // before mapping, so the downstream list keeps that order.
                val sortedTasks: List<Task> = tasks.sortedWith(X8.a_2(KeyComparator(2), KeyComparator(3)))
                val entities = sortedTasks.map { task ->
                    (dependencies.taskViewMapper as TaskViewMapper).mapTasks(task)
                }
                // entries that carry an exclusion marker are dropped
                val visibleEntities = entities.filter { it.excludedBy == null }
                this.downstream.emit(visibleEntities as T)
            }
            1 -> {
                val tasksByDay = value as Map<*, *>
                val repository = dependencies.scheduleRepository as ScheduleRepository
                // withContext suspends this emit until LoadAllTasksCoroutine finishes on the
                // repository's dispatcher, so the downstream emit always gets the finished result.
                val result = withContext(repository.dispatcher, LoadAllTasksCoroutine(tasksByDay, repository))
                this.downstream.emit(result as T)
            }
            else -> {
                val items = value as List<TimelineItem>
                val timelineItems = ArrayList<Pair<TimelineItem, String>>()
                for (item in items) {
                    // The formatter is looked up again from the dependencies for every item rather
                    // than once per emit.
                    val dateTimeProvider = this.dependencies.timeFormatter as TimeFormatter
                    val relDay = when (item) {
                        is GapItem -> ""
                        is TimedTask -> {
                            val itemDate = item.viewEntity.day
                            val taskLocalDate =
                                dateTimeProvider.parseLocalDate(itemDate)
                            val currentLocalDateTime =
                                dateTimeProvider.now()
                                    .toLocalDate()
                            // Days.daysBetween counts whole days from today's date to the task's
                            // day. A task three days ahead gives 3, which selects "⁺³".
                            val relativeDays =
                                Days.daysBetween(currentLocalDateTime, taskLocalDate)

                            // A task dated today gets no label. Offsets above ten, and negative
                            // offsets for past days, both fall to "⁺⁺".
                            when (relativeDays.days) {
                                0 -> ""
                                1 -> "⁺¹"
                                2 -> "⁺²"
                                3 -> "⁺³"
                                4 -> "⁺⁴"
                                5 -> "⁺⁵"
                                6 -> "⁺⁶"
                                7 -> "⁺⁷"
                                8 -> "⁺⁸"
                                9 -> "⁺⁹"
                                10 -> "⁺¹⁰"
                                else -> "⁺⁺"
                            }
                        }
                    }

                    val rect = Pair(item, relDay)
                    timelineItems.add(rect)
                }
                this.downstream.emit(timelineItems as T)
            }
        }
    }
}
