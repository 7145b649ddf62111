package app.timeline

import interactor.TaskInteractor
import planner.task.Task

/**
 * Keeps the active tasks of each day, sorts them and parses them into task items.
 */
class TasksEnergyMapper(private val tasksByDay: Map<String, List<Task>>, private val dependencies: TaskInteractor) {

    /**
     * Every input day keeps its key. A day whose tasks are all inactive maps to an empty list.
     */
    suspend fun map(): Map<String, List<TaskItem>> {

        // Shorter tasks come first, and id breaks ties so the order stays stable.
        return tasksByDay.mapValues { (date, tasks) ->

            tasks
                .filter { it.isActive }
                .sortedWith(
                    compareBy<Task>({ it.duration }, { it.id }),
                )
                .map { dependencies.taskParser.parse(date, it, null, null, null, null) }
        }
    }
}
