package chatgpt

import ai.planner.data.ChatGptResultTask
import ai.planner.data.TaskType
import app.datetime.TimeFormatter
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import planner.task.Task

/**
 * A stored task as the planner is shown it when it asks for the schedule (the R8-merged `y3.u_2`
 * kind 19, ServiceFactory's createCredentials(); its fuller copy is the R8 merge
 * app/report/ChatGptTaskMapper.kt, which cannot compile). [date] is the day the task is listed on
 * (null: an inbox listing); start and end are "HH:mm" on that day.
 */
class ChatGptTaskMapper(private val clock: TimeFormatter) {
    /** The clock, as the planner's AiTaskStateCollector formats a proposal's times with it. */
    val timeFormatter: TimeFormatter get() = clock

    fun map(task: Task, date: String?): ChatGptResultTask {
        val timed = !task.isAllDay && !task.isInInbox
        val start = LocalTime.fromMillisOfDay((task.start * 3_600_000).toLong().coerceIn(0, 86_399_999))
        return ChatGptResultTask(
            id = task.id,
            isEditable = true,
            isDeleted = task.isSyncDeleted,
            title = task.title,
            isCompleted = task.hasCompletedAt(),
            notes = task.note,
            subtasks = task.subtasks.map { it.title },
            taskType = if (task.isAllDay) TaskType.ALL_DAY else if (task.isInInbox) TaskType.INBOX else TaskType.TIMED,
            start = if (timed) start.toString("HH:mm") else null,
            end = if (timed) start.plusMinutes(task.duration).toString("HH:mm") else null,
            timeZone = task.timezone?.takeIf { it.isNotBlank() } ?: "floating",
            day = date ?: task.day.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it).toString() },
            duration = task.duration,
            energyPoints = task.energyLevel.value,
        )
    }
}
