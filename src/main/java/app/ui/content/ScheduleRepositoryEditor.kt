package app.ui.content

import app.compose.lambdas.DurationSliderTick
import app.editor.EditorStatus
import app.editor.alertRow
import app.editor.toAlertPoint
import app.energy.energyFor
import app.notifications.alerts.observeDefaultAlertPoints
import app.ids.IdGenerator
import app.tasks.TaskSuggestionViewEntity
import app.text4.Text
import app.theme.TaskColor
import app.time.formatDay
import app.time.shiftBy
import app.time.timeSlots
import app.ui7.toLocalTime
import app.wheelpicker.PickerInterval
import com.google.android.gms.internal.play_billing.s0_2
import galsalia.EnergyLevel
import galsalia.GalsaLiaViewEntity
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.Subtask
import planner.task.SubtaskOccurrence
import planner.task.Task
import planner.task.TaskDate
import planner.task.TaskOccurrence
import planner.task.TaskSymbol
import planner.task.TaskType

// The task editor's side of the schedule repository (written from the editor's view model): the
// editor's entity made from a task, a suggestion or nothing, and the task, subtasks and day
// occurrences made back from it.

private val editorIds = IdGenerator()

/** A new task's length in minutes when nothing else gives one. */
private const val DEFAULT_DURATION = 15

/** The day as the editor shows it, each form formatted from one parsed date. */
private fun ScheduleRepository.taskDate(day: String): TaskDate {
    val date = if (day.isBlank()) null else org.joda.time.LocalDate.parse(day).toDateTimeAtStartOfDay()
    return TaskDate(
        date,
        date?.let { timeFormatter.formatWeekday(it) }.orEmpty(),
        day,
        date?.let { timeFormatter.formatShortDate(it) }.orEmpty(),
        date?.let { timeFormatter.formatDate(it) }.orEmpty(),
        date?.let { timeFormatter.formatLongDate(it) }.orEmpty(),
    )
}

/** The start intervals offered for a task of [duration] minutes. */
private fun ScheduleRepository.intervalsFor(duration: Int): List<PickerInterval> =
    timeSlots(s0_2.N(duration)).map { slot ->
        val end = shiftBy(slot, duration)
        PickerInterval(
            slot.second, slot.first, end.second, end.first,
            timeFormatter.formatTime(slot.second, slot.first), timeFormatter.formatTime(end.second, end.first), duration,
        )
    }

/** The task's start hour (24 and more: the next day, below 0: the day before) as a slot. */
private fun startSlot(start: Float): Pair<Int, LocalTime> {
    val offset = Math.floorDiv(start.toInt(), 24).let { if (start < 0f) -1 else it }
    return Pair(offset, (start - offset * 24).toLocalTime())
}

/** The editor's entity of [task] under [id], starting at [startTime] when given. */
suspend fun ScheduleRepository.fromTask(
    task: Task,
    id: String,
    editorStatus: EditorStatus,
    day: String,
    startTime: LocalTime?,
): EditorTaskViewEntity {
    val start = if (startTime != null) Pair(0, startTime) else startSlot(task.start)
    val end = shiftBy(start, task.duration)
    // A copy or an added task is a new one: it starts undone on the chosen day.
    val isNew = editorStatus == EditorStatus.COPY || editorStatus == EditorStatus.ADD
    val taskDay = if (isNew || task.isRecurring()) day else task.day
    val now = timeFormatter.now(DateTimeZone.UTC)
    return EditorTaskViewEntity(
        id = id,
        isPremium = isPremium(),
        type = task.type,
        name = Text(task.title),
        symbol = task.symbol,
        isSymbolSet = task.isSymbolSet,
        startTime = start.second,
        startDayOffset = start.first,
        endTime = end.second,
        endDayOffset = end.first,
        startTimeText = timeFormatter.formatTime(start.second, start.first),
        endTimeText = timeFormatter.formatTime(end.second, end.first),
        intervals = intervalsFor(task.duration),
        day = taskDate(taskDay),
        orderIndex = task.orderIndex,
        duration = task.duration,
        durationTick = DurationSliderTick(task.duration),
        color = task.color,
        recurringType = task.recurringType,
        recurringDayOfMonth = task.dayOfMonth,
        recurringDaysOfWeek = task.daysOfWeek,
        recurringInterval = task.interval,
        recurringStartDate = taskDate(task.startDay.ifBlank { taskDay }),
        recurringEndDate = task.endDay.takeIf { it.isNotBlank() }?.let { taskDate(it) },
        recurringEndDatePlaceholder = taskDate(taskDay),
        subtasks = task.subtasks.map { subtask ->
            EditorSubtaskViewEntity(
                if (isNew) editorIds.newId() else subtask.id,
                subtask.orderIndex,
                if (isNew) now else subtask.createdAt,
                if (isNew) null else subtask.completedAt,
                if (isNew) null else subtask.modifiedAt,
                subtask.isDeleted,
                !task.isRecurring(),
                subtask.title,
                !isNew && subtask.completedAt != null,
            )
        },
        notes = EditorNotesViewEntity(task.note),
        isAllDay = task.isAllDay,
        isInInbox = task.isInInbox,
        createdAt = if (isNew) now else task.createdAt,
        completedAt = if (isNew) null else task.completedAt,
        modifiedAt = if (isNew) null else task.modifiedAt,
        isDeleted = false,
        alerts = task.alerts.map { alertRow(editorIds.newId(), it, true) },
        galsaLia = GalsaLiaViewEntity(true, task.energyLevel, energyFor(task.energyLevel, task.duration)),
        localTimeBundle = null,
        showDayPicker = true,
        assumeRemoteRevision = if (isNew) null else task.getAssumeRemoteRevision(),
        replicationRevision = if (isNew) "" else task.getReplicationRevision(),
        calendarDayIndex = task.calendarDayIndex,
        isReminderDetached = task.isReminderDetached,
        isHidden = task.isHidden,
        alertSound = task.alertSound,
        events = if (isNew) emptyList() else task.events,
        metadata = task.metadata,
    )
}

/** Whether the user has the premium subscription, as the preferences keep its provider. */
private suspend fun ScheduleRepository.isPremium(): Boolean = preferences.observeProProvider().first().isNotEmpty()

/** A new task of the typed name and chosen symbol and colour, on [date] at a free start of it, with the default alerts. */
suspend fun ScheduleRepository.createTask(
    id: String,
    text: String,
    symbol: TaskSymbol,
    theme: TaskColor,
    date: DateTime?,
    editorStatus: EditorStatus,
): EditorTaskViewEntity {
    val day = date?.let { formatDay(it) }.orEmpty()
    val now = LocalTime.now()
    val start = now.plusHours(1).withMinuteOfHour(0)
    val nextDay = start.isBefore(now)
    val task = newTask(id, text, symbol, theme, day, start, DEFAULT_DURATION, false, EnergyLevel.Neutral)
        .copy(alerts = preferences.observeDefaultAlertPoints().first())
        .let { if (nextDay) it.copy(start = it.start + 24f) else it }
    return fromTask(task, id, editorStatus, day, if (nextDay) null else start).copy(modifiedAt = null)
}

/** The suggested task as a new task to edit. */
suspend fun ScheduleRepository.fromSuggestion(suggestion: TaskSuggestionViewEntity): EditorTaskViewEntity {
    val title = (suggestion.title as? Text)?.value.orEmpty()
    val task = newTask(
        suggestion.id, title, suggestion.symbol, suggestion.color, suggestion.day, suggestion.startTime,
        suggestion.durationInMinutes, suggestion.isInInbox, suggestion.energyLevel,
    )
    return fromTask(task, suggestion.id, EditorStatus.CREATE, suggestion.day, suggestion.startTime).copy(modifiedAt = null)
}

private fun ScheduleRepository.newTask(
    id: String, title: String, symbol: TaskSymbol, color: TaskColor, day: String, start: LocalTime?,
    duration: Int, isInInbox: Boolean, energyLevel: EnergyLevel,
): Task {
    val now = timeFormatter.now(DateTimeZone.UTC)
    return Task(
        id = id, createdAt = now, modifiedAt = null, isSyncDeleted = false, assumeRemoteRevision = null,
        replicationRevision = "", type = TaskType.Normal, title = title, symbol = symbol, isSymbolSet = true,
        start = start?.let { it.hourOfDay + it.minuteOfHour / 60f } ?: 0f, orderIndex = null, duration = duration,
        day = day, isInInbox = isInInbox, isAllDay = false, note = "", color = color,
        recurringType = RecurringType.Once, interval = 1, startDay = day, endDay = "", dayOfMonth = 0,
        daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
        energyLevel = energyLevel, timezone = null, calendarDayIndex = null, isReminderDetached = false,
        isHidden = false, alertSound = null, subtasks = emptyList(), events = emptyList(),
        occurrences = emptyList(), metadata = RecordMetadata(),
    )
}

/** A draft made again with the current premium state. */
suspend fun ScheduleRepository.reload(editorTask: EditorTaskViewEntity): EditorTaskViewEntity =
    editorTask.copy(isPremium = isPremium())

/** The task the entity stands for. */
fun ScheduleRepository.toTask(editorTask: EditorTaskViewEntity): Task = Task(
    id = editorTask.id,
    createdAt = editorTask.createdAt,
    modifiedAt = editorTask.modifiedAt,
    isSyncDeleted = editorTask.isDeleted,
    assumeRemoteRevision = editorTask.assumeRemoteRevision,
    replicationRevision = editorTask.replicationRevision,
    type = editorTask.type,
    title = (editorTask.name as? Text)?.value.orEmpty(),
    symbol = editorTask.symbol,
    isSymbolSet = editorTask.isSymbolSet,
    start = editorTask.startDayOffset * 24 + editorTask.startTime.hourOfDay + editorTask.startTime.minuteOfHour / 60f,
    orderIndex = editorTask.orderIndex,
    duration = editorTask.duration,
    day = editorTask.day.day,
    isInInbox = editorTask.isInInbox,
    isAllDay = editorTask.isAllDay,
    note = editorTask.notes.initialTextState.value,
    color = editorTask.color,
    recurringType = editorTask.recurringType,
    interval = editorTask.recurringInterval,
    startDay = if (editorTask.isRecurring) editorTask.recurringStartDate.day else editorTask.day.day,
    endDay = editorTask.recurringEndDate?.day.orEmpty(),
    dayOfMonth = editorTask.recurringDayOfMonth,
    daysOfWeek = editorTask.recurringDaysOfWeek,
    completedAt = editorTask.completedAt,
    isDetached = false,
    alerts = editorTask.alerts.mapNotNull { it.toAlertPoint() }.sorted(),
    energyLevel = editorTask.galsaLia.energyLevel,
    timezone = editorTask.localTimeBundle?.timezoneId,
    calendarDayIndex = editorTask.calendarDayIndex,
    isReminderDetached = editorTask.isReminderDetached,
    isHidden = editorTask.isHidden,
    alertSound = editorTask.alertSound,
    subtasks = toSubtasks(editorTask),
    events = editorTask.events,
    occurrences = emptyList(),
    metadata = editorTask.metadata,
)

/**
 * The entity's subtasks as records of its task, with the text and check typed in the editor. A
 * recurring task's subtasks are done per occurrence, so their own record stays undone.
 */
fun ScheduleRepository.toSubtasks(editorTask: EditorTaskViewEntity): List<Subtask> {
    val now = timeFormatter.now(DateTimeZone.UTC)
    return editorTask.subtasks.mapIndexed { index, subtask ->
        val checked = subtask.initialCheckedState.value
        Subtask(
            id = subtask.id,
            taskId = editorTask.id,
            title = subtask.initialTextState.value,
            orderIndex = index,
            createdAt = subtask.createdAt,
            completedAt = if (editorTask.isRecurring || !checked) null else subtask.completedAt ?: now,
            modifiedAt = now,
            isDeleted = subtask.isDeleted,
        )
    }
}

/**
 * Whether saving the edit of the stored recurring [task] (as on the selected day) needs the
 * user's answer on which occurrences it applies to: only while both stay recurring with the
 * recurrence kept, and something of the task changed.
 */
fun ScheduleRepository.requiresUpdateAnswer(task: Task, editorTask: EditorTaskViewEntity): Boolean {
    if (!task.isRecurring() || !editorTask.isRecurring || !editorTask.isRecurrenceUnchanged) return false
    val edited = toTask(editorTask)
    return edited.copy(
        id = task.id, createdAt = task.createdAt, modifiedAt = task.modifiedAt, subtasks = task.subtasks,
        events = task.events, occurrences = task.occurrences, metadata = task.metadata,
        completedAt = task.completedAt, startDay = task.startDay, day = task.day,
    ) != task.copy(assumeRemoteRevision = edited.getAssumeRemoteRevision(), replicationRevision = edited.getReplicationRevision())
}

/** A new occurrence of the entity's recurring task on [day]. */
fun ScheduleRepository.createOccurrence(editorTask: EditorTaskViewEntity, day: String): TaskOccurrence =
    stepForTask(toTask(editorTask), day)

/** A new occurrence of [task] on [day]. */
fun ScheduleRepository.newOccurrence(task: Task, day: String): TaskOccurrence = stepForTask(task, day)

/** The subtask's state in the occurrence [occurrenceId], done now when it is checked. */
fun ScheduleRepository.createSubtaskOccurrence(subtask: EditorSubtaskViewEntity, occurrenceId: String): SubtaskOccurrence {
    val now = timeFormatter.now(DateTimeZone.UTC)
    val completedAt = if (subtask.initialCheckedState.value) subtask.completedAt ?: now else null
    return SubtaskOccurrence(editorIds.newId(), subtask.id, occurrenceId, completedAt, now, now, false)
}
