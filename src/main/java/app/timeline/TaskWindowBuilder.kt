/*
 * Works in two passes over each day. The first sorts tasks with a comparator over task times and
 * turns each into a ScheduledTask carrying its interval, its end derived from the duration, and
 * its status. The second reads the current time once per day, picks a centre index, slices a
 * window around it, and gives each card a z of 5 minus its distance from the centre. An empty day
 * yields an empty window.
 */
package app.timeline

import app.joda.*
import app.report.isCompleted
import interactor.TaskInteractor
import kotlin.math.abs
import planner.task.Task

/**
 * Builds a window of cards per day, centred on the task running now, else on the next one to start,
 * else on the last one. Ghost cards from just outside the window fill it up to five.
 */
class TaskWindowBuilder(private val tasksByDay: Map<String, List<Task>>, private val dependencies: TaskInteractor) {

    fun build(): Map<String, List<TimelineTask>> {

        return tasksByDay
            .mapValues { (date, tasks) ->

                tasks
                    .sortedWith(TaskTimeComparator(date, dependencies.taskTimes))
                    .map { task ->

                        val interval = dependencies.taskTimes.o(task, date)

                        ScheduledTask(
                            task.id,
                            interval,
                            interval.p(task.duration),
                            task.energyPoint,
                            task.status,
                            task.isCompleted(),
                        )
                    }
            }
            .mapValues { (_, list) ->

                val current = dependencies.timeProvider.timeService.now(null)

                // The fallback chain uses the first index passing both checks against start and
                // end, else the first passing the start check, else the last index, which is -1
                // for an empty list.
                val centerIndex = list
                    .indexOfFirst { current.d(it.start) && current.e(it.end) }
                    .takeIf { it != -1 }
                    ?: list
                        .indexOfFirst { it.start.d(current) }
                        .takeIf { it != -1 }
                    ?: (list.size - 1)

                // maxOf(3, 3) is 3, so the window holds at most three cards: 10 tasks give 3, and
                // 2 tasks give 2.
                val maxWin = minOf(list.size, minOf(maxOf(3, 3), 5))

                val half = maxWin / 2

                val start = maxOf(0, centerIndex - half)

                val stop = minOf(list.size, start + maxWin)

                // At the list end, start moves back to keep the full width. With 10 tasks and
                // centre 9: half 1, start 8, stop 10, so adjStart becomes 7.
                val adjStart = if (stop - start < maxWin) maxOf(0, stop - maxWin) else start

                val window = mutableListOf<TimelineTask>()

                for (i in adjStart until stop) {

                    val task = list[i]

                    val dist = abs(i - centerIndex)

                    // The centre gets 5 and each neighbour loses one per step, so index 7 with
                    // centre 9 gets 3.
                    val z = if (i == centerIndex) 5 else 5 - dist

                    window.add(
                        TimelineTask(
                            task.id,
                            task.status,
                            task.energyPoint,
                            task.isCompleted,
                            false,
                            z,
                        ),
                    )
                }

                // A ghost is appended from the task just past the window. With 10 tasks and centre
                // 4 the window is 3..5, so task 6 joins as a ghost with z 3.
                if (window.size < 5 && stop < list.size) {

                    val ghost = list[stop]

                    window.add(
                        TimelineTask(
                            ghost.id,
                            ghost.status,
                            ghost.energyPoint,
                            ghost.isCompleted,
                            true,
                            5 - abs(stop - centerIndex),
                        ),
                    )
                }

                // The earlier ghost is inserted at index 0 so cards stay in time order. With
                // adjStart 3 and centre 4 it is task 2, with z 3.
                if (window.size < 5 && adjStart - 1 >= 0) {

                    val ghost = list[adjStart - 1]

                    window.add(
                        0,
                        TimelineTask(
                            ghost.id,
                            ghost.status,
                            ghost.energyPoint,
                            ghost.isCompleted,
                            true,
                            5 - abs(adjStart - 1 - centerIndex),
                        ),
                    )
                }

                window
            }
    }
}
