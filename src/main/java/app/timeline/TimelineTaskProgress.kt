package app.timeline

import app.theme.TaskColor

/**
 * The progress of the task on one side of a gap: the share of it still ahead and its colour
 * (written from its callers, TimelineEntryFactory.createEntry and OnboardingSchedule).
 */
data class TimelineTaskProgress(
    val percentageCompleted: Float,
    val color: TaskColor,
)
