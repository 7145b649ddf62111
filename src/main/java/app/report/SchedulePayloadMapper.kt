package app.report

import api.Placement
import api.RepeatFrequency
import api.RepeatRule
import api.TaskPayload
import api.WeekdayCode
import app.joda.p
import common.NoBranchException
import format.DatePattern
import format.forLocale
import java.util.Locale
import org.joda.time.DateTime
import planner.task.Task
import settings.AppSettings
import settings.dateFormat

/**
 * The planner's schedule mapper: the app's function of the R8 merge `y3.u_2`, moved as it stands out
 * of app/report/ChatGptTaskMapper.kt (the rest of that file is Sentry, WorkManager and Compose
 * code). Built by the graph as `y3.u_2(19, clock, dateProvider)`: [mo1] the clock (AppSettings, its
 * date-time format), [mo2] the date provider (`io.sentry.hints.i_2`). toPayload is a stored task as
 * the planner is shown it when it asks for the schedule (see PlannerTaskNames.kt for its names).
 */
class ChatGptTaskMapper(@JvmField var type: Int, @JvmField val mo1: Any?, @JvmField val mo2: Any?) {
    fun toPayload(task: Task, occurrence: String?): TaskPayload {
        val recurring = task.isRecurring()
        val taskId = task.id
        // Recurring tasks get a per-occurrence id. For example, id "t1" with occurrence "X" gives
        // "t1+X". With a null occurrence the template gives "t1+null".
        val payloadId = if (recurring) "$taskId+$occurrence" else taskId
        val dates = mo2 as io.sentry.hints.i_2
        val start: DateTime? = if (occurrence != null) dates.o(task, occurrence) else null
        val duration = task.duration
        val end: DateTime? = if (occurrence != null) dates.o(task, occurrence).p(duration) else null
        val dateFormat: DatePattern = (mo1 as AppSettings).dateFormat
        // Dates are always printed with Locale.US, whatever the device locale. With no occurrence,
        // start and end are empty strings.
        val startText = if (start != null) dateFormat.forLocale(Locale.US).print(start) else ""
        val endText = if (end != null) dateFormat.forLocale(Locale.US).print(end) else ""
        val repeatRule: RepeatRule? = if (task.isRecurring()) {
            // This depends on the ordinal order of task.repeat. An added or reordered constant
            // hits NoBranchException or maps to the wrong frequency.
            val frequency = when (task.repeat.ordinal) {
                0 -> RepeatFrequency.ONCE
                1 -> RepeatFrequency.DAILY
                2 -> RepeatFrequency.WEEKLY
                3 -> RepeatFrequency.MONTHLY
                else -> throw NoBranchException()
            }
            val repeatEnd = task.repeatEnd
            // An empty repeatEnd means no end date.
            val until = if (repeatEnd.length == 0) null else repeatEnd
            val days = task.repeatDays.map { day ->
                when (day.ordinal) {
                    0 -> WeekdayCode.SUN
                    1 -> WeekdayCode.MON
                    2 -> WeekdayCode.TUE
                    3 -> WeekdayCode.WED
                    4 -> WeekdayCode.THU
                    5 -> WeekdayCode.FRI
                    6 -> WeekdayCode.SAT
                    else -> throw NoBranchException()
                }
            }
            RepeatRule(frequency, task.repeatInterval, task.repeatStart, until, days)
        } else {
            null
        }
        val labelNames = task.labels.map { it.name }
        var source: String? = "calendar"
        val links = task.links
        // This checks every link, while source below depends only on the first link.
        val noCalendarLink = links.none { it.type == "calendar" }
        val completed = task.isCompleted()
        val firstType = links.firstOrNull()?.type
        // source stays "calendar" only when the first link is a calendar link. It becomes
        // "reminders" for a first reminder link and null otherwise, including when there are no
        // links.
        if (firstType != "calendar") {
            source = if (firstType == "reminder") "reminders" else null
        }
        val priorityLevel = task.priority.level
        // allDay wins over inbox when both are set.
        val placement = if (task.allDay) Placement.ALL_DAY else if (task.inbox) Placement.INBOX else Placement.TIMED
        val zone = task.timeZone
        // A null or blank zone is sent as "floating".
        val timeZone = if (zone != null && !zone.isBlank()) zone else null
        val zoneName = timeZone ?: "floating"
        // With an occurrence, its date replaces the task's own date.
        val date = if (occurrence == null) task.date else occurrence
        return TaskPayload(
            payloadId, noCalendarLink, task.title, completed, task.notes, labelNames, source, placement,
            startText, endText, zoneName, date, duration, priorityLevel, repeatRule, 65540
        )
    }
}
