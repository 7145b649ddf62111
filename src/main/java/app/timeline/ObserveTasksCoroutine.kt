/*
 * Turns streams of dates or day sets into streams of task data. Each function uses flatMapLatest,
 * so a new upstream value cancels the inner collection started for the previous one.
 */
package app.timeline

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

@OptIn(ExperimentalCoroutinesApi::class)
fun HomeViewModel.observeTimelineFlow(dates: Flow<DateTime>) =
        dates.flatMapLatest { date -> timelineFlowFor(date) }

/**
 * Pairs each task list the repository emits for the requested dates with the day set that asked
 * for it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun HomeViewModel.observeTasksFlow(days: Flow<DaysForTimeline>): Flow<TimelineBundle> =
        days.flatMapLatest { daysForTimeline ->
            taskRepository.observeTasks(daysForTimeline.dates).map { tasks ->
                TimelineBundle(tasks, daysForTimeline)
            }
        }

/**
 * Pairs the full task list with the latest date. The date only tags the list and does not filter
 * it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun HomeViewModel.observeDayTasksFlow(dates: Flow<DateTime>) =
        dates.flatMapLatest { date ->
            taskRepository.observeAllTasks().map { tasks -> tasks to date }
        }
