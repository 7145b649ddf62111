/*
 * For each day, the grouper drops all-day and inbox tasks and sorts the rest. It splits them into
 * overlap groups and indexes every task by its group. The repository then builds per-task view
 * entities that see the neighbouring tasks and groups, and turns them into timeline items. Days
 * come out in the input map's order because results go into a LinkedHashMap.
 */
package app.timeline

import app.ui.content.ScheduleRepository
import planner.task.Task
import app.util.mapWindowsAsync
import app.joda.*
import org.joda.time.DateTime

// Groups each day's tasks, calculates overlapping tasks and maps them to timeline items
class GroupTasksByDay(
    private val tasksByDay: Map<String, List<Task>>,
    private val repository: ScheduleRepository
) {
    suspend operator fun invoke(): Map<String, List<TimelineItem>> {
        val tasksGroupedByDay = LinkedHashMap<String, List<TimelineItem>>(tasksByDay.size)
        
        for ((day, tasksSet) in tasksByDay) {
            // Filter out all-day and inbox tasks
            val tasks = tasksSet.filter { !it.isAllDay && !it.isInInbox }

            // overlapGroups walks tasks in this order and only compares each one with the running
            // group, so unsorted input would split groups differently.
            val sortedTasks = tasks.sortedWith(DayTaskComparator(day, repository.timeCalculator))
            val overlapGroups = overlapGroups(sortedTasks, day)

            // Every task must belong to exactly one overlap group
            val groupsByTask = mutableMapOf<Task, OverlapGroup>()
            // Throws IllegalStateException via error if a task is already mapped, so the map holds
            // each task once.
            for (group in overlapGroups) {
                for (task in group.tasks) {
                    if (groupsByTask.containsKey(task)) {
                        error("Error: Task '${task.title}' found in multiple overlap groups!")
                    }
                    groupsByTask[task] = group
                }
            }
            // taskGroups is a read-only copy handed to planningInfo.
            val taskGroups = groupsByTask.toMap()

            val tasksWithPlanningInfo = planningInfo(sortedTasks, day, taskGroups)
            val tasksViewEntities = repository.buildTimelineItems(day, tasksWithPlanningInfo)

            tasksGroupedByDay[day] = tasksViewEntities
        }
        
        return tasksGroupedByDay
    }

    // Splits the sorted tasks into groups whose time ranges overlap
    private fun overlapGroups(sortedTasks: List<Task>, day: String): List<OverlapGroup> {
        val taskPlanner = repository.taskPlanner
        // With no tasks there is no group and no groupEnd, so return early.
        if (sortedTasks.isEmpty()) {
            return emptyList()
        }
        val groups = ArrayList<OverlapGroup>()
        var currentGroup = mutableListOf<Task>()
        var index = 0
        var groupEnd: DateTime? = null
        // groupEnd is non-null whenever currentGroup is non-empty, because the first task added
        // always falls through to the assignment below.
        for (task in sortedTasks) {
            val start = taskPlanner.timeCalculator.o(task, day)
            val end = start.p(task.duration)
            if (currentGroup.isEmpty()) {
                currentGroup.add(task)
            } else if (start.e(groupEnd)) {
                currentGroup.add(task)
                if (!end.d(groupEnd)) {
                    continue
                }
            } else {
                // Closes the current group with its last groupEnd, so indexes run 0, 1, 2 in
                // sorted order.
                groups.add(OverlapGroup(index, day, currentGroup, groupEnd!!))
                currentGroup = mutableListOf(task)
                index++
            }
            groupEnd = end
        }
        // The last open group has no following task to close it, so it is added here.
        if (currentGroup.isNotEmpty()) {
            groups.add(OverlapGroup(index, day, currentGroup, groupEnd!!))
        }
        return groups
    }

    private suspend fun planningInfo(
        sortedTasks: List<Task>,
        day: String,
        taskGroups: Map<Task, OverlapGroup>
    ): List<TimelineTaskViewEntity> {
        // Each entity gets the previous, current and next task, plus the groups of the previous
        // and current task from taskGroups.
        return mapWindowsAsync(sortedTasks) { previousTask, task, nextTask ->
            val previousGroup = taskGroups[previousTask]
            val taskGroup = taskGroups[task]
            val nextGroup = taskGroups[nextTask]
            repository.taskRepository.createTaskViewEntity(day, previousTask, previousGroup, task, taskGroup, nextTask)
        }
    }
}
