package app.ui.screens

import app.datetime.TimeFormatter
import app.onboarding.updateStepTime
import org.joda.time.LocalTime

// Names the onboarding view model uses for members that stand in the build under other names.

/** A time of day in the clock's local time format. */
fun TimeFormatter.format(time: LocalTime): String = formatLocalTime(time)

/** The id generator of the setup steps: TimeSlotInfo's zoneSource (the graph passes IdGenerator(9)). */
val app.onboarding.TimeSlotInfo.idGenerator: app.ids.IdGenerator get() = zoneSource!!

/** The current time in [zone] (default zone when null), as the slot info's clock gives it. */
fun app.ids.IdGenerator?.now(zone: org.joda.time.DateTimeZone?): org.joda.time.DateTime =
    if (zone != null) org.joda.time.DateTime.now(zone) else org.joda.time.DateTime()

/** The setup steps' start hour: TimeSlotInfo's offsetValue. */
val app.onboarding.TimeSlotInfo.startTime: Float get() = offsetValue

/** The setup steps' day: TimeSlotInfo's label. */
val app.onboarding.TimeSlotInfo.date: String get() = label

/** The fixed id of the second setup task, which its step subtasks point to: TimeSlotInfo's zoneId. */
val app.onboarding.TimeSlotInfo.stepsTaskId: String get() = zoneId

/** Saves one step subtask of the setup tasks. */
suspend fun app.notifications.flow.EventBus.emitRecord(record: planner.task.SubtaskRecord) = saveSubtask(record)

/** The premium check (AlertRepository kind 1): whether alerts may be offered. */
suspend fun app.alerts.AlertRepository.isEnabled(): Boolean = isServiceAvailable()

/** The sample timeline as first shown: the three steps with the gaps between them, built on the default dispatcher. */
suspend fun app.onboarding.OnboardingSchedule.loadIntervals(): List<app.timeline.TimelineItem> =
    kotlinx.coroutines.withContext(defaultDispatcher) {
        app.util.ParcelHelpers.asList(app.timeline.TimedTask(step1), app.timeline.GapItem(gap1), app.timeline.TimedTask(step2),
            app.timeline.GapItem(gap2), app.timeline.TimedTask(step3),
        )
    }

/** The sample timeline after a step was ticked ([updateStepTime]). */
fun app.onboarding.OnboardingSchedule.refreshIntervals(loggedIn: Boolean, taskId: String): List<app.timeline.TimelineItem> =
    updateStepTime(loggedIn, taskId)
