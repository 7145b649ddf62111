package app.comparators

import planner.task.Task

/**
 * The task comparators the inbox widget's flow sorts with (app.notifications.flow.NotificationFlowMapper
 * mode 0: `KeyComparator(2)`, ties broken by `KeyComparator(3)`), kinds of an R8 comparator group in no
 * file. Written after the inbox's own order (app.timeline.TaskComparator's two keys, as the inbox lists
 * its tasks): kind 2 by order index, nulls first, any other kind by creation time.
 */
class KeyComparator(private val kind: Int) : Comparator<Task> {
    override fun compare(first: Task, second: Task): Int = when (kind) {
        2 -> compareValues(first.orderIndex, second.orderIndex)
        else -> compareValues(first.createdAt, second.createdAt)
    }
}
