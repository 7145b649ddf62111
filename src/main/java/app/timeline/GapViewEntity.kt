package app.timeline

import org.joda.time.DateTime

/**
 * The free time between two tasks of a day's timeline (written from its callers,
 * TimelineEntryFactory.createEntry and OnboardingSchedule): where it starts, its length in minutes
 * (`endTime`), whether the two tasks overlap (`consecutive`, the gap is then zero), the progress of
 * the tasks on both sides, whether it is already over (`overlapping`) or running now
 * (`intersecting`), the current time with its label, and the share of the gap still ahead.
 */
data class GapViewEntity(
    val id: String,
    val startTime: DateTime,
    val endTime: Int,
    val consecutive: Boolean,
    val previousProgress: TimelineTaskProgress,
    val nextProgress: TimelineTaskProgress,
    val overlapping: Boolean,
    val intersecting: Boolean,
    val timeNow: DateTime,
    val timeNowLabel: String,
    val percentageToFinish: Float,
)
