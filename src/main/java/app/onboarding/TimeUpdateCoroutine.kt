package app.onboarding

import app.timeline.GapItem
import app.timeline.TimedTask
import app.timeline.TimelineItem
import app.util.ParcelHelpers
import org.joda.time.DateTimeZone

// Stamps the step matching taskId (the last step when none matches) and rebuilds the timeline items
internal fun OnboardingSchedule.updateStepTime(loggedIn: Boolean, taskId: String): List<TimelineItem> {
    // When not logged in the step's modifiedAt is cleared to null rather than stamped.
    val endTime = if (loggedIn) this.dateTimeProvider.now(DateTimeZone.UTC) else null

    if (taskId == step1.taskId) {
        step1 = step1.copy(modifiedAt = endTime)
    } else if (taskId == step2.taskId) {
        step2 = step2.copy(modifiedAt = endTime)
    } else {
        step3 = step3.copy(modifiedAt = endTime)
    }

    // Steps and gaps alternate in display order; each gap sits between the two steps it connects.
    return ParcelHelpers.asList(
        TimedTask(step1),
        GapItem(gap1),
        TimedTask(step2),
        GapItem(gap2),
        TimedTask(step3)
    )
}
