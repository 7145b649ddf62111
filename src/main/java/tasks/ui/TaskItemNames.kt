package tasks.ui

import app.timeline.TimelineTaskViewEntity
import org.joda.time.Minutes

/*
 * What the timeline's task row (TaskListItem) reads of its entity, written from that caller.
 */

/** The task the row's phrase is seeded by: its id, so a task keeps its phrase. */
internal val TimelineTaskViewEntity.task: String get() = id

/** Whole minutes from now until the task starts, or until it ends once started; never negative. */
internal fun TimelineTaskViewEntity.remainingMinutes(): Int {
    val until = if (currentTime.isBefore(startTime)) startTime else endTime
    return if (currentTime.isBefore(until)) Minutes.minutesBetween(currentTime, until).minutes else 0
}

/**
 * The entity carries no alerts; the row's reminder phrase is taken for a task that starts within
 * the next hour.
 */
internal val TimelineTaskViewEntity.hasReminder: Boolean
    get() = !isInProgress && currentTime.isBefore(startTime) && remainingMinutes() <= 60
