package app.recurring

import app.alerts.AlertRepository
import app.data.tasks.TaskDaoImpl
import app.notifications.flow.EventBus
import androidx.room.RoomDatabase
import galsalia.EnergyLevel
import app.alerts.generate
import app.ids.IdGenerator
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime
import planner.task.AlertPoint
import planner.task.AlertType
import planner.task.End
import planner.task.Offset
import planner.task.Start
import planner.task.Subtask
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskEvent
import planner.task.TaskType
import sync.model.AlertDto
import sync.model.EventDto
import sync.model.SubtaskDto
import sync.model.TaskDto

// TaskDataSource's names for the model's members and the task repository's work (the same values
// and calls under the build's names; planner/task/TaskNames.kt and sync/model/DtoNames.kt hold the
// ones other files share).

/** The task's note (TaskDto.note). */
val Task.linkedId: String get() = note

/** The task's kind as TaskDto.type carries it. */
val TaskType.code: Int get() = value

val EnergyLevel.level: Int get() = value

val TaskEvent.calendarId: String get() = device

val TaskEvent.eventId: String get() = source

val TaskDto.recurringType: Int get() = type

/** The row's note. */
val TaskDto.linkedId: String get() = note

val TaskDto.isDetached: Boolean get() = isReminderDetached

/**
 * The row in TaskDataSource's argument order: the server-set receivedAt and the schema version
 * (the row's current one) are left at their defaults.
 */
operator fun TaskDto.Companion.invoke(
    id: String,
    userId: String,
    replicationRevision: String,
    createdAt: DateTime,
    modifiedAt: DateTime,
    isDeleted: Boolean,
    assumeRemoteRevision: String?,
    title: String,
    symbol: String,
    isSymbolSet: Boolean,
    color: String,
    day: String?,
    startTime: Float?,
    timezone: String?,
    duration: Int?,
    isAllDay: Boolean,
    isInInbox: Boolean,
    note: String,
    type: Int,
    orderIndex: Int?,
    calendarDayIndex: Int?,
    isReminderDetached: Boolean,
    completedAt: DateTime?,
    energyLevel: Int,
    isHidden: Boolean,
    subtasks: List<SubtaskDto>,
    events: List<EventDto>,
    alerts: List<AlertDto>,
    alertSound: String?,
    metadata: Map<String, JsonElement>,
): TaskDto = TaskDto(
    id = id, userId = userId, replicationRevision = replicationRevision, createdAt = createdAt,
    modifiedAt = modifiedAt, isDeleted = isDeleted, assumeRemoteRevision = assumeRemoteRevision,
    title = title, symbol = symbol, isSymbolSet = isSymbolSet, color = color, day = day,
    startTime = startTime, timezone = timezone, duration = duration, isAllDay = isAllDay,
    isInInbox = isInInbox, note = note, type = type, orderIndex = orderIndex,
    calendarDayIndex = calendarDayIndex, isReminderDetached = isReminderDetached,
    completedAt = completedAt, energyLevel = energyLevel, isHidden = isHidden, subtasks = subtasks,
    events = events, alerts = alerts, alertSound = alertSound, metadata = metadata,
)

/** The day before (joda's minusDays under R8's name, as app.joda's). */
fun DateTime.l(days: Int): DateTime = minusDays(days)

/** The day after (plusDays). */
fun DateTime.o(days: Int): DateTime = plusDays(days)

/** The task DAO. */
val EventBus.queries: TaskDaoImpl get() = source

val TaskDaoImpl.db: RoomDatabase get() = database

suspend fun EventBus.findById(id: String): Task? = getTask(id)

suspend fun EventBus.insertTask(task: Task) {
    saveTask(task)
}

suspend fun EventBus.insertSubtask(subtask: Subtask) = saveSubtask(subtask)

suspend fun EventBus.insertEvent(event: TaskEvent) = saveEvent(event)

/**
 * Stores one of the task's alerts under a fresh id, an offset as the row carries it (non-positive
 * minutes, which the repository reads back as the alert point's offset).
 */
suspend fun EventBus.insertAlert(taskId: String, alert: AlertPoint) {
    val id = IdGenerator.generate()
    saveAlert(
        when (alert) {
            is Start -> TaskAlert(id, taskId, AlertType.Start, null, null)
            is End -> TaskAlert(id, taskId, AlertType.End, null, null)
            is Offset -> TaskAlert(id, taskId, AlertType.Offset, if (alert.offset > 0) -alert.offset else alert.offset, null)
        },
    )
}

/** The alerts as the row carries them; offsets are sent as non-positive minutes (toRemoteAlerts). */
fun AlertRepository.Companion.toDtos(alerts: List<AlertPoint>): List<AlertDto> = alerts.map {
    when (it) {
        is Start -> AlertDto(AlertType.Start.name)
        is End -> AlertDto(AlertType.End.name)
        is Offset -> AlertDto(AlertType.Offset.name, offset = if (it.offset > 0) -it.offset else it.offset)
    }
}

/** The row's alerts as the task's alert points; a type this build does not know is dropped. */
fun AlertRepository.fromRemote(alertDtos: List<AlertDto>, primaryOuid: String): List<AlertPoint> =
    alertDtos.mapNotNull { dto ->
        when (AlertType.entries.firstOrNull { it.name == dto.type }) {
            AlertType.Start -> Start
            AlertType.End -> End
            AlertType.Offset -> Offset(kotlin.math.abs(dto.offset ?: 0))
            else -> null
        }
    }
