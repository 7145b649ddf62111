package app.sync

import app.jobs.UiHelpers
import app.notifications.flow.EventBus
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import planner.task.AlertPoint
import planner.task.AlertType
import planner.task.End
import planner.task.Offset
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.Start
import planner.task.StructuredSymbol
import planner.task.Subtask
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskType
import planner.task.WeekdayEnum
import sync.model.AlertDto
import sync.model.RecurringDto
import sync.model.SubtaskDto
import java.util.UUID

/**
 * The server's "recurring" table (RecurringTaskRepository's name, RecurringDto's schema version 3):
 * recurring tasks with their subtasks and alerts inside the row, read and written through the task
 * repository like TaskTable's one-off tasks. The row sends the recurrence as the seven weekday
 * flags (a daily task covers every weekday) and the first and last days as dates; the day of
 * the month a monthly task repeats on is its start day's.
 */
class RecurringTable(
    private val repository: EventBus,
) : SyncTable<Task, RecurringDto>("recurring", 3, RecurringDto.serializer()) {

    override suspend fun pending(): List<Task> = repository.observeRecurringTasks().first()
        .filter { it.assumeRemoteRevision.isNullOrEmpty() || it.assumeRemoteRevision != it.replicationRevision }

    override suspend fun find(id: String): Task? = repository.getTask(id)

    override fun idOf(local: Task): String = local.id

    override fun modifiedAt(local: Task): DateTime? = local.modifiedAt

    override fun remoteModifiedAt(remote: RecurringDto): DateTime? = remote.modifiedAt

    override fun toDto(local: Task, userId: String): RecurringDto {
        val daily = local.recurringType == RecurringType.Daily
        fun on(day: WeekdayEnum) = daily || local.daysOfWeek.contains(day)
        return RecurringDto(
            id = local.id,
            userId = userId,
            replicationRevision = local.replicationRevision,
            createdAt = local.createdAt,
            modifiedAt = local.modifiedAt ?: DateTime.now(DateTimeZone.UTC),
            isDeleted = local.isSyncDeleted,
            title = local.title,
            symbol = local.symbol.id,
            isSymbolSet = local.isSymbolSet,
            color = UiHelpers.colorToString(local.color),
            startTime = local.start,
            timezone = local.timezone,
            duration = local.duration,
            isAllDay = local.isAllDay,
            note = local.note,
            type = local.type.value,
            recurringType = local.recurringType.value,
            interval = local.interval,
            monday = on(WeekdayEnum.Monday),
            tuesday = on(WeekdayEnum.Tuesday),
            wednesday = on(WeekdayEnum.Wednesday),
            thursday = on(WeekdayEnum.Thursday),
            friday = on(WeekdayEnum.Friday),
            saturday = on(WeekdayEnum.Saturday),
            sunday = on(WeekdayEnum.Sunday),
            startDay = day(local.startDay) ?: local.createdAt,
            endDay = day(local.endDay),
            energyLevel = local.energyLevel.value,
            subtasks = local.subtasks.filter { !it.isDeleted }.map { SubtaskDto(it.id, it.title, it.completedAt) },
            alerts = local.alerts.map(::alertDto),
            alertSound = local.alertSound,
            metadata = local.metadata.data,
        )
    }

    /**
     * The recurring task's row, then its subtasks (those the row no longer holds are deleted) and
     * its alerts (a deleted task gets none back); its occurrences come with their own table, its
     * calendar events stay as stored.
     */
    override suspend fun save(remote: RecurringDto) {
        val local = repository.getTask(remote.id)
        val recurringType = RecurringType.entries.firstOrNull { it.value == remote.recurringType } ?: RecurringType.Daily
        val startDay = remote.startDay.withZone(DateTimeZone.UTC).toLocalDate()
        val days = listOf(
            remote.monday to WeekdayEnum.Monday, remote.tuesday to WeekdayEnum.Tuesday,
            remote.wednesday to WeekdayEnum.Wednesday, remote.thursday to WeekdayEnum.Thursday,
            remote.friday to WeekdayEnum.Friday, remote.saturday to WeekdayEnum.Saturday,
            remote.sunday to WeekdayEnum.Sunday,
        ).filter { it.first }.map { it.second }
        val task = Task(
            id = remote.id, createdAt = remote.createdAt, modifiedAt = remote.modifiedAt,
            isSyncDeleted = remote.isDeleted,
            assumeRemoteRevision = remote.replicationRevision, replicationRevision = remote.replicationRevision,
            type = TaskType.entries.firstOrNull { it.value == remote.type } ?: TaskType.Normal,
            title = remote.title,
            symbol = local?.symbol?.takeIf { it.id == remote.symbol } ?: StructuredSymbol(remote.symbol, remote.symbol),
            isSymbolSet = remote.isSymbolSet, start = remote.startTime ?: 0f, orderIndex = null,
            duration = remote.duration ?: 0, day = startDay.toString(), isInInbox = false,
            isAllDay = remote.isAllDay, note = remote.note, color = UiHelpers.colorFromString(remote.color),
            recurringType = recurringType, interval = remote.interval, startDay = startDay.toString(),
            endDay = remote.endDay?.withZone(DateTimeZone.UTC)?.toLocalDate()?.toString() ?: "",
            dayOfMonth = if (recurringType == RecurringType.Monthly) startDay.dayOfMonth else local?.dayOfMonth ?: 0,
            daysOfWeek = days, completedAt = null, isDetached = false,
            alerts = emptyList(), energyLevel = EnergyLevel.of(remote.energyLevel), timezone = remote.timezone,
            calendarDayIndex = local?.calendarDayIndex, isReminderDetached = local?.isReminderDetached ?: false,
            isHidden = local?.isHidden ?: false, alertSound = remote.alertSound, subtasks = emptyList(),
            events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(remote.metadata),
        )
        repository.saveTask(task)
        val kept = remote.subtasks.map { it.id }.toSet()
        local?.subtasks?.filter { it.id !in kept }?.forEach { repository.deleteSubtask(it.id) }
        remote.subtasks.forEachIndexed { index, dto ->
            val old = local?.subtasks?.firstOrNull { it.id == dto.id }
            repository.saveSubtask(
                Subtask(dto.id, remote.id, dto.title, index, old?.createdAt ?: remote.createdAt, dto.completedAt, remote.modifiedAt),
            )
        }
        repository.deleteAlerts(remote.id)
        if (!remote.isDeleted) {
            remote.alerts.mapNotNull { alert(remote.id, it) }.forEach { repository.saveAlert(it) }
        }
    }

    override suspend fun store(local: Task, revision: String, localRevision: String) {
        repository.saveTask(local.copy(assumeRemoteRevision = revision, replicationRevision = localRevision))
    }

    // A stored day ("2026-03-02") as the start of that day in UTC; none when empty.
    private fun day(value: String): DateTime? =
        value.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it).toDateTimeAtStartOfDay(DateTimeZone.UTC) }

    // Offsets are sent as non-positive minutes, as AlertRepository.toRemoteAlerts sends them.
    private fun alertDto(point: AlertPoint): AlertDto = when (point) {
        is Start -> AlertDto(AlertType.Start.name)
        is End -> AlertDto(AlertType.End.name)
        is Offset -> AlertDto(AlertType.Offset.name, offset = if (point.offset > 0) -point.offset else point.offset)
    }

    private fun alert(taskId: String, dto: AlertDto): TaskAlert? {
        val type = AlertType.entries.firstOrNull { it.name == dto.type } ?: return null
        return TaskAlert(UUID.randomUUID().toString(), taskId, type, dto.offset, null)
    }
}
