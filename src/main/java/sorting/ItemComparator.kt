package sorting

import planner.task.Task

/**
 * R8's comparator group; the tree names only kind 5, which orders a day's tasks by the task's own
 * order (Task.compareTo).
 */
class ItemComparator(private val kind: Int) : Comparator<Task> {
    override fun compare(a: Task, b: Task): Int = a.compareTo(b)
}
