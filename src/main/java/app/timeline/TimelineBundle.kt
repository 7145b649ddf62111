/*
 * Pairs a task list with the days it was loaded for, as observeTasksFlow emits them.
 */
package app.timeline

data class TimelineBundle(
        val tasks: List<TimelineTaskViewEntity>,
        val days: DaysForTimeline,
)
