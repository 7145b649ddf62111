package app.ui.content

import org.joda.time.LocalTime

/*
 * Names the tree's editor time section (AnimatedContentRenderer, the content of TaskWhenAnimatedItemContent's
 * AnimatedContent, and ActionHandler2 kind 0, its picked start) calls and no file holds: joined or written here.
 */

/** The section's panel: the task's mode (AnimatedContentRenderer draws ordinal 0 inbox, 1 all day, 2 timed). */
typealias CacheEntry = TaskWhenMode

/** The start picked on the time panel's wheel with its day offset: the view model's PickedTime. */
fun AiMessageType(time: LocalTime, dayOffset: Int): PickedTime = PickedTime(time.hourOfDay, time.minuteOfHour, dayOffset)

/** The time panel's spans of the task (its start and end with their day offsets). */
val EditorTaskViewEntity.timeOptions: List<app.wheelpicker.PickerInterval> get() = intervals

/** The start's day offset (-1 the day before, 0 the task's day, 1 the day after). */
val EditorTaskViewEntity.startDay: Int get() = startDayOffset

/** The end's day offset. */
val EditorTaskViewEntity.endDay: Int get() = endDayOffset

/** The task's day as the time panel heads it. */
val EditorTaskViewEntity.dateLabel: String get() = day.longDate.ifEmpty { day.day }

/** The task's span, start to end. */
val EditorTaskViewEntity.timeLabel: String get() = "$startTimeText – $endTimeText"

/** The task's length. */
val EditorTaskViewEntity.durationLabel: String
    get() = if (duration >= 60) "${duration / 60} h ${duration % 60} min" else "$duration min"
