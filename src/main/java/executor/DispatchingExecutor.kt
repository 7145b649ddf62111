package executor

import ai.planner.data.AiTask
import ai.planner.data.AiTaskState
import ai.planner.data.ChangeKind
import ai.planner.data.ChatGptResultTask
import ai.planner.data.IdNotFound
import ai.planner.data.TaskType as TimingType
import androidx.compose.runtime.mutableStateOf
import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.theme.TaskColor
import galsalia.EnergyLevel
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import java.util.UUID

/**
 * Turns a task the planner proposes into the task it would save (the R8-merged `y3.j_2` built with
 * the task repository and the clock, ServiceFactory case 14; its fuller copy stands in
 * app/report/DispatchingExecutor.kt, an R8 merge with billing and emoji code that cannot compile).
 * No id proposes a new task; an id edits that stored task, which must exist.
 */
class DispatchingExecutor() {
    /** The task repository and the clock, filled by the graph (`y3.j_2()`, `m`, `n`) or the constructor. */
    lateinit var m: EventBus
    lateinit var n: TimeFormatter

    constructor(repository: EventBus, clock: TimeFormatter) : this() {
        m = repository
        n = clock
    }

    private val repository: EventBus get() = m
    private val clock: TimeFormatter get() = n

    suspend fun mapTaskResult(result: ChatGptResultTask, theme: TaskColor): Pair<String, AiTask> {
        val id = result.id
        val mapped = if (id == null || id.isBlank()) {
            val title = requireNotNull(result.title) { "A new task needs a title" }
            val timing = requireNotNull(result.taskType) { "A new task needs a task type" }
            require(result.isDeleted != true) { "A new task cannot be deleted" }
            val now = clock.now(null)
            val times = times(result)
            val task = Task(
                id = UUID.randomUUID().toString(), createdAt = now, modifiedAt = now, isSyncDeleted = false,
                assumeRemoteRevision = null, replicationRevision = "0-" + UUID.randomUUID().toString().replace("-", ""),
                type = TaskType.Normal, title = title, symbol = StructuredSymbol.DEFAULT, isSymbolSet = false,
                start = times.first ?: 0f, orderIndex = null, duration = times.second ?: result.duration ?: 0,
                day = result.day.orEmpty(), isInInbox = timing == TimingType.INBOX, isAllDay = timing == TimingType.ALL_DAY,
                note = result.notes.orEmpty(), color = theme, recurringType = RecurringType.Once, interval = 1,
                startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(),
                completedAt = if (result.isCompleted == true) now else null, isDetached = false, alerts = emptyList(),
                energyLevel = EnergyLevel.Neutral, timezone = result.timeZone?.takeIf { it != "floating" },
                calendarDayIndex = null, isReminderDetached = false, isHidden = false, alertSound = null,
                subtasks = emptyList(), events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
            )
            Pair(task.id, AiTask(task.id, task, mutableStateOf(AiTaskState.PENDING), result, null, theme))
        } else {
            val original = repository.getTask(id) ?: throw IdNotFound(id)
            val times = times(result)
            var updated = original.copy(
                title = result.title ?: original.title,
                note = result.notes ?: original.note,
                day = result.day ?: original.day,
                start = times.first ?: original.start,
                duration = times.second ?: result.duration ?: original.duration,
                isSyncDeleted = result.isDeleted ?: original.isSyncDeleted,
                completedAt = when (result.isCompleted) {
                    null -> original.completedAt
                    true -> original.completedAt ?: clock.now(null)
                    false -> null
                },
            )
            result.taskType?.let {
                updated = updated.copy(isInInbox = it == TimingType.INBOX, isAllDay = it == TimingType.ALL_DAY)
            }
            Pair(id, AiTask(original.id, updated, mutableStateOf(AiTaskState.PENDING), result, original, theme))
        }
        // A proposal that changes nothing needs no answer.
        val item = mapped.second
        return if (item.changeKind() == ChangeKind.UNCHANGED) Pair(mapped.first, item.withState(AiTaskState.ACCEPTED)) else mapped
    }

    /** Start in hours and duration in minutes from the proposed start and end ("HH:mm" or ISO date-times). */
    private fun times(result: ChatGptResultTask): Pair<Float?, Int?> {
        val start = time(result.start) ?: return Pair(null, null)
        val end = time(result.end)
        val hours = start.hourOfDay + start.minuteOfHour / 60f
        val minutes = end?.let { (it.millisOfDay - start.millisOfDay) / 60_000 }?.takeIf { it >= 0 }
        return Pair(hours, minutes)
    }

    private fun time(text: String?): LocalTime? {
        if (text.isNullOrBlank()) return null
        return if ('T' in text) ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text).toLocalTime()
        else LocalTime.parse(text)
    }
}
