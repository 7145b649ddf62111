/*
 * Orders one day's tasks by comparing, through a, the values the time calculator's o yields per
 * task.
 */
package app.timeline

import planner.task.Task
import io.sentry.hints.i_2
import app.joda.*

class DayTaskComparator(
    private val day: String,
    private val timeCalculator: i_2
) : Comparator<Task> {

    override fun compare(task1: Task, task2: Task): Int {
        val time1 = timeCalculator.o(task1, day)
        val time2 = timeCalculator.o(task2, day)

        return time1.a(time2)
    }
}
