package app.timeline

/**
 * One row of a day's timeline (written from its callers: OverlapLambda builds the rows, the
 * notifications' flow mapper and the onboarding read them): a task, or the gap after it.
 */
sealed class TimelineItem

/** A task row. */
data class TimedTask(val viewEntity: TimelineTaskViewEntity) : TimelineItem()

/** The gap between a task and the next one. */
data class GapItem(val gap: GapViewEntity) : TimelineItem()
