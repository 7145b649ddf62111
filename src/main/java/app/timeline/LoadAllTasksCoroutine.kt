/*
 * For each day, the loader drops all-day and inbox tasks, sorts the rest and builds view entities
 * without overlap groups. It keeps only entities with energy above zero and builds timeline items
 * from them. All items are then flattened into day-and-item pairs and passed through
 * mapWindowsAsync with an AlertsMappingAction. result is only written by that action, which
 * receives it, and is then returned.
 */
package app.timeline

import app.premium.AlertsMappingAction
import app.ui.content.ScheduleRepository
import planner.task.Task
import app.util.mapWindowsAsync
import kotlinx.coroutines.coroutineScope

class LoadAllTasksCoroutine(
    private val tasksByDay: Map<String, List<Task>>,
    private val repository: ScheduleRepository
) {
    suspend operator fun invoke(): List<Any> = coroutineScope {
        val result = ArrayList<Any>()

        val tasksGroupedByDay = LinkedHashMap<String, List<TimelineItem>>(tasksByDay.size)
        for ((day, allDayTasks) in tasksByDay) {
            val positiveEnergyTasks: List<Task> = allDayTasks.filter { !it.isAllDay && !it.isInInbox } // TODO remove this filter?
            val sortedDayTasks = positiveEnergyTasks.sortedWith(DayTaskComparator(day, repository.timeCalculator))
            // Both group arguments are null here, unlike the grouped path.
            val tasksWithPlanningInfo = mapWindowsAsync(sortedDayTasks) { previousTask, task, nextTask -> repository.taskRepository.createTaskViewEntity(day, previousTask, null, task, null, nextTask) }
            val tasksViewEntities = tasksWithPlanningInfo
                .filter { it.energy > 0f }
                .let { repository.buildTimelineItems(day, it) }

            tasksGroupedByDay[day] = tasksViewEntities
        }

        // Pairs keep each item's day key and follow the LinkedHashMap's day order.
        val timelineTasks = tasksGroupedByDay.map { (key, value) -> value.map { key to it } }
            .flatten()
            .let { mapWindowsAsync(it, AlertsMappingAction(result, repository)) }

        result
    }
}
