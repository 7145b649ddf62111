/*
 * Turns an assistant's proposed task (ChatGptResultTask) into an AiTask proposal, either building
 * a new Task or merging the proposal into a stored one, and decides whether a task shows on a
 * given day. The two untyped fields are cast at each use: target becomes the TaskRepository in
 * resolveRecurringEvent but the recurrence matcher in findMatchingEvent, and holder becomes the
 * DateTimeParser clock in the mapping methods, so an instance must carry the pair its caller
 * reads. toEventRecord treats a blank identifier as a create and routes any other through
 * resolveRecurringEvent; both paths take their day, start, end and zone from computeTimeRange. Bad
 * proposals end in thrown ApiFailure, MissingTimeRange, MissingDate or IdNotFound.
 */
package app.report

import ai.planner.data.AiTask
import ai.planner.data.AiTaskState
import ai.planner.data.ApiFailure
import ai.planner.data.ChangeKind
import ai.planner.data.ChatGptResultTask
import ai.planner.data.IdNotFound
import ai.planner.data.MissingDate
import ai.planner.data.MissingTimeRange
import ai.planner.data.TimedFields
import ai.planner.data.TimingType
import ai.planner.data.UpdateAction
import androidx.compose.runtime.mutableStateOf
import app.assistant.AssistantMessage
import app.common.Functions
import app.energy.EnergyLevels
import app.errors.ErrorReporter
import app.joda.p
import app.joda.x
import app.subtasks.SubtaskFactory
import app.tasks.TaskRepository
import app.time.DateTimeParser
import galsalia.EnergyLevel
import io.sentry.config.a_2
import org.joda.time.DateTime
import org.joda.time.Minutes
import planner.task.DeleteAnswer
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.SubtaskRecord
import planner.task.Task
import planner.task.TaskSymbol
import planner.task.TaskType
import planner.task.date
import app.alerts.AlertRepository as RecurrenceMatcher
import app.alerts.occursOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The planner's task mapper: the app's functions of the R8 merge `y3.j_2`, moved as they stand out
 * of app/report/DispatchingExecutor.kt (the rest of that file is billing, emoji, Sentry and
 * WorkManager code). Built by the graph as `y3.j_2()` with [target] the task repository and
 * [holder] the clock (`m`, `n`, see PlannerTaskNames.kt). Its companion's findMatchingEvent (the
 * task a day shows) reads [target] as the recurrence helper (app.alerts.AlertRepository).
 */
class DispatchingExecutor(@JvmField var target: Any?, @JvmField var holder: Any?) {
    /**
     * Both fields start null, and the methods cast them with no null check, so target and holder
     * must be assigned before any call.
     */
    constructor() : this(null, null)

    /**
     * The day-matching form: the matcher goes into target and the dispatcher into holder;
     * findMatchingEvent reads only target and the matcher's own dispatcher.
     */
    constructor(matcher: RecurrenceMatcher, defaultDispatcher: CoroutineDispatcher) :
        this(matcher as Any?, defaultDispatcher as Any?)

    /**
     * Returns the key the proposal is filed under plus the AiTask; a proposal whose changeKind
     * comes out UNCHANGED is marked ACCEPTED at the end instead of keeping its own status.
     */
    suspend fun toEventRecord(request: ChatGptResultTask, message: AssistantMessage): Pair<String?, AiTask> {
        val result: Pair<String?, AiTask>
        val identifier = request.identifier
        // A blank identifier means a new task, so title and timing type are required and a delete
        // request cannot apply; each of these cases throws ApiFailure.
        if (identifier == null || identifier.isBlank()) {
            val title = request.title ?: throw ApiFailure
            val timingType = request.timingType ?: throw ApiFailure
            if (request.delete == true) {
                throw ApiFailure
            }
            val id = Functions.newId()
            val parser = holder as DateTimeParser
            // A proposal that arrives completed gets the clock's current time as completedAt;
            // otherwise completedAt stays null.
            val completedAt = if (request.completed == true) parser.now(null) else null
            val notes = request.notes ?: ""
            val energy = request.energy
            val energyLevel = if (energy != null) EnergyLevels.fromValue(energy) else EnergyLevel.Neutral
            val subtasks = (request.subtasks ?: emptyList()).map { SubtaskFactory.create(id, it) }
            // With no stored task and no identifier day, the day is the proposal's date, else the
            // day key of its start, else the recurrence start date.
            val timed = computeTimeRange(request, null, null)
            val end = timed.endLocal
            val start = timed.startLocal
            if (timingType == TimingType.TIMED && (start == null || end == null)) {
                throw MissingTimeRange
            }
            val date = timed.startText
            if (timingType == TimingType.ALL_DAY && (date == null || date.isBlank())) {
                throw MissingDate
            }
            // For example a TIMED proposal from 09:00 to 10:30 gives 90 minutes; ALL_DAY always
            // stores 0, and any other timing type takes the proposal's duration or 0.
            val duration = when (timingType) {
                TimingType.TIMED -> Minutes.minutesBetween(start, end).minutes
                TimingType.ALL_DAY -> 0
                else -> request.duration ?: 0
            }
            val rule = request.recurrence
            // Without a recurrence rule the task is Once with interval 1, no weekdays, empty start
            // and end text and recurringDay 0.
            val recurringType = if (rule != null) rule.recurringType() else RecurringType.Once
            val interval = if (rule != null) rule.interval else 1
            val weekdays = rule?.weekdays() ?: emptyList()
            val recurringStart: DateTime? = if (rule != null) parser.parse(rule.startDate) else null
            val recurringEnd = if (rule != null) {
                val endDate = rule.endDate
                if (endDate == null || endDate.isBlank()) "" else endDate
            } else {
                ""
            }
            // recurringDay is the day of month of the rule's start, so a series starting on the
            // 14th stores 14.
            val recurringDay = if (rule != null) recurringStart?.h() ?: 0 else 0
            val startTime = if (start != null) TimeFormatter.toHours(start) else 0.0f
            val recurringStartText = if (recurringStart != null) TimeFormatter.formatTime(recurringStart) else ""
            var task = Task(id, parser.now(null), null, false, null, "", TaskType.Normal, title, TaskSymbol.DEFAULT,
                    false, startTime, null, duration, date ?: "", false, false, notes, message, recurringType, interval,
                    recurringStartText, recurringEnd, recurringDay, weekdays, completedAt, false, emptyList(),
                    energyLevel, timed.timezone, null, false, false, null, subtasks, emptyList(), emptyList(),
                    RecordMetadata())
            // The timing type decides the flags: TIMED keeps the built task, ALL_DAY sets
            // isAllDay, and every other type puts the task in the inbox.
            task = when (timingType) {
                TimingType.TIMED -> task
                TimingType.ALL_DAY -> task.copy(isAllDay = true)
                else -> task.copy(isInInbox = true)
            }
            val state = mutableStateOf<DeleteAnswer?>(null)
            val taskId = task.id
            result = Pair(taskId, AiTask(taskId, task, state, request, null, message))
        } else {
            // The key stays the raw identifier, so one day of a series keeps its "+day" form,
            // while the AiTask carries the stored id and the unmodified task for comparison.
            val pair = resolveRecurringEvent(request)
            val original = pair.first
            val updated = pair.second
            // The proposal's update scope is mapped onto the matching DeleteAnswer; a missing
            // scope gives null.
            val answer = when (request.updateScope) {
                null -> null
                UpdateAction.ONLY_THIS -> DeleteAnswer.OnlyThis
                UpdateAction.ALL_FUTURE -> DeleteAnswer.AllFuture
                UpdateAction.ALL -> DeleteAnswer.All
            }
            val state = mutableStateOf(answer)
            result = Pair(request.identifier, AiTask(original.id, updated, state, request, original, message))
        }
        val resultId = result.first
        val item = result.second
        return Pair(resultId, item.copy(status = if (item.changeKind() == ChangeKind.UNCHANGED) AiTaskState.ACCEPTED else item.status))
    }

    /**
     * v0 is the proposal, b the stored task or null, s the day taken from the identifier; proposal
     * values win and b fills the gaps.
     */
    fun computeTimeRange(v0: ChatGptResultTask, b: Task?, s: String?): TimedFields {
        val parser = holder as DateTimeParser
        val start = v0.start
        var actualStart: DateTime? = if (start != null) parser.parse(start) else null
        val date = v0.date
        // With no proposal date, a stored inbox task takes its day from the proposal's start, a
        // non-recurring one keeps b.date, and a recurring one uses s or an empty day when s is
        // blank.
        val startText: String = if (date == null || date.isBlank()) {
            if (b == null && actualStart != null) {
                TimeFormatter.formatTime(actualStart)
            } else if (b != null) {
                if (b.isInInbox) {
                    if (actualStart != null) TimeFormatter.formatTime(actualStart) else ""
                } else if (!b.isRecurring()) {
                    b.date
                } else if (s == null || s.isBlank()) {
                    ""
                } else {
                    s
                }
            } else {
                val rule = v0.recurrence
                rule?.startDate ?: ""
            }
        } else {
            date
        }
        // With no start in the proposal, the start is rebuilt from b's stored day and its start
        // hour.
        if (actualStart == null) {
            actualStart = if (b != null) {
                val localTime = TimeFormatter.toLocalTime(b.startTime)
                parser.parse(b.date).x(localTime)
            } else null
        }
        val end = v0.end
        var actualEnd: DateTime? = if (end != null) parser.parse(end) else null
        // With no end in the proposal, the end is derived from the start and b's stored duration;
        // with no stored task it stays null.
        if (actualEnd == null) {
            actualEnd = if (b != null && actualStart != null) actualStart.p(b.duration) else null
        }
        val actualStartLocal = actualStart?.toLocalTime()
        val actualEndLocal = actualEnd?.toLocalTime()
        val tzId = v0.timezone
        // a "floating" timezone falls back to the task's own timezone
        val tzResult = (if (tzId == "floating") null else tzId) ?: b?.timezone

        return TimedFields(
            startText = startText,
            startLocal = actualStartLocal,
            endLocal = actualEndLocal,
            timezone = tzResult
        )
    }

    /**
     * Returns the task as addressed and the merged result; an identifier such as "id+day" names
     * one day of a series, while a trailing "+" with nothing after it yields a blank day, which
     * the checks below treat as no day.
     */
    suspend fun resolveRecurringEvent(request: ChatGptResultTask): Pair<Task, Task> {
        val identifier = request.identifier ?: throw ApiFailure
        // occurrences of recurring tasks are addressed as "<taskId>+<recurringDay>"
        val taskId = if (identifier.contains("+")) {
            val parts = identifier.split("+")
            if (parts.size <= 1) {
                throw ErrorReporter.capture(IllegalStateException("Invalid id from identifier"))
            }
            parts[0]
        } else {
            identifier
        }
        val recurringDay: String? = if (identifier.contains("+")) {
            val parts = identifier.split("+")
            if (parts.size <= 1) {
                throw ErrorReporter.capture(IllegalStateException("Invalid recurring day from identifier"))
            }
            parts[1]
        } else {
            null
        }
        // The stored task must exist; an unknown id throws IdNotFound carrying that id.
        var task: Task = (target as TaskRepository).getTask(taskId) ?: throw IdNotFound(taskId)
        val parser = holder as DateTimeParser
        val occurrence = task.occurrences.firstOrNull { it.date == recurringDay }
        if (occurrence != null && recurringDay != null && !recurringDay.isBlank()) {
            task = a_2.C(task, recurringDay)
        }
        // A recurring task is moved to the addressed day so that computeTimeRange and the later
        // copies work on that occurrence rather than on the series start.
        if (task.isRecurring() && recurringDay != null && !recurringDay.isBlank()) {
            task = task.copy(date = recurringDay)
        }
        // Deleting a task linked to a source with a non-blank provider only hides it; an unlinked
        // task is marked deleted; without a delete request both flags stay as stored.
        val hasLinkedSource = task.linkedSources.any { !it.provider.isBlank() }
        val hidden = if (request.delete == true) {
            if (hasLinkedSource) true else task.isHidden
        } else {
            task.isHidden
        }
        val deleted = if (request.delete == true) {
            if (!hasLinkedSource) true else task.isDeleted
        } else {
            task.isDeleted
        }
        // completedAt keeps its old time if the task was already completed, takes the current time
        // if it is newly completed, and becomes null if the result is not completed.
        val completed = request.completed ?: task.isCompleted()
        // A task linked to the "calendar" provider only takes the delete, hide and completion
        // changes; its title, time and recurrence are returned unchanged.
        for (source in task.linkedSources) {
            if (source.provider == "calendar") {
                val original = task
                val changed = original.copy(isDeleted = deleted,
                        completedAt = if (completed) (if (task.isCompleted()) task.completedAt else parser.now(null)) else null, isHidden = hidden)
                return Pair(original, changed)
            }
        }
        val newTitle = request.title
        val title = if (newTitle == null || newTitle == task.title) task.title else newTitle
        val current = task
        val symbol = current.symbol
        val notes = request.notes ?: current.notes
        val subtaskTitles = request.subtasks
        // Each listed title reuses the first existing subtask with that title, else a new one is
        // created; existing subtasks whose titles are not listed are dropped, and an absent list
        // keeps them all.
        val subtasks: List<SubtaskRecord> = if (subtaskTitles != null) {
            val existing = current.subtasks
            val list = ArrayList<SubtaskRecord>()
            for (subtaskTitle in subtaskTitles) {
                val match = existing.firstOrNull { it.title == subtaskTitle }
                if (match != null) {
                    list.add(match)
                } else {
                    list.add(SubtaskFactory.create(task.id, subtaskTitle))
                }
            }
            list
        } else {
            current.subtasks
        }
        val energy = request.energy
        val energyLevel = if (energy != null) EnergyLevels.fromValue(energy) else task.energyLevel
        // A recurrence rule in the proposal replaces every recurrence field, with the day of month
        // read from the rule's start; without one the stored values stay.
        val rule = request.recurrence
        val recurringType = if (rule != null) rule.recurringType() else task.recurringType
        val interval = if (rule != null) rule.interval else task.recurringInterval
        val weekdays = rule?.weekdays() ?: task.recurringWeekdays
        val recurringStart = rule?.startDate ?: task.recurringStartDate
        val recurringDayValue = if (rule != null) parser.parse(recurringStart).h() else task.recurringDay
        val recurringEnd = rule?.endDate ?: task.recurringEndDate
        val timingType = request.timingType
        val updated: Task
        // An inbox task whose proposal names no timing type keeps its timing fields untouched.
        if (timingType == null && task.isInInbox) {
            updated = task
        } else {
            val timed = computeTimeRange(request, task, recurringDay)
            val end = timed.endLocal
            var date = timed.startText
            val start = timed.startLocal
            updated = when (timingType) {
                TimingType.TIMED -> {
                    // TIMED needs a start, an end and a day; it sets hour, duration and zone and
                    // clears the inbox and all-day flags.
                    if (start == null || end == null || date == null) {
                        throw MissingTimeRange
                    }
                    val minutes = Minutes.minutesBetween(start, end).minutes
                    task.copy(startTime = TimeFormatter.toHours(start), duration = minutes, date = timed.startText,
                            isInInbox = false, isAllDay = false, timezone = timed.timezone)
                }
                TimingType.ALL_DAY -> {
                    if (date == null || date.isBlank()) {
                        throw MissingDate
                    }
                    task.copy(date = timed.startText, isAllDay = true, isInInbox = false)
                }
                // With no timing type the stored start, duration and zone are kept wherever the
                // proposal gives none.
                null -> {
                    if (date == null) {
                        date = task.date
                        if (date.length == 0) {
                            date = if (!task.isRecurring() || recurringDay == null || recurringDay.isBlank()) "" else recurringDay
                        }
                    }
                    val startTime = if (start != null) TimeFormatter.toHours(start) else task.startTime
                    val duration = if (start != null && end != null) Minutes.minutesBetween(start, end).minutes else task.duration
                    val base = task
                    val zone = timed.timezone
                    base.copy(startTime = startTime, duration = duration, date = date, timezone = zone ?: base.timezone)
                }
                else -> {
                    val requestedDuration = request.duration
                    val duration = if (requestedDuration != null) requestedDuration else task.duration
                    task.copy(duration = duration, isInInbox = true)
                }
            }
        }
        val original = task
        // The final merge applies the non-timing fields on top of the timing result; original is
        // the task after the day adjustment, not the raw stored record.
        val result = updated.copy(isDeleted = deleted, title = title, symbol = symbol, notes = notes,
                recurringType = recurringType, recurringInterval = interval, recurringStartDate = recurringStart,
                recurringEndDate = recurringEnd, recurringDay = recurringDayValue, recurringWeekdays = weekdays,
                completedAt = if (completed) (if (task.isCompleted()) task.completedAt else parser.now(null)) else null, energyLevel = energyLevel, isHidden = hidden,
                subtasks = subtasks)
        return Pair(original, result)
    }

    companion object {
        /** [findMatchingEvent] under the name the day grouper's callers use (dispatching.DispatchingExecutor). */
        @JvmStatic
        suspend fun resolve(executor: DispatchingExecutor, task: Task, date: String): Task? = findMatchingEvent(executor, task, date)

        @JvmStatic
        suspend fun findMatchingEvent(executor: DispatchingExecutor, task: Task, date: String): Task? {
            if (!task.isRecurring()) {
                return if (task.date == date) task else null
            }
            val endDate = task.recurringEndDate
            // An empty end date bounds the series at the queried day itself, so an open-ended
            // series is checked only up to that day.
            val until = if (endDate.length == 0) date else endDate
            val weekdays = task.recurringWeekdays.map { it.ordinal }
            val matcher = executor.target as RecurrenceMatcher
            val recurringType = task.recurringType
            val startDate = task.recurringStartDate
            val interval = task.recurringInterval
            // The match runs on the matcher's dispatcher, with weekdays passed as their ordinals.
            val matches = withContext(matcher.dispatcher) {
                matcher.occursOn(recurringType, startDate, date, until, interval, weekdays)
            }
            if (!matches) {
                return null
            }
            // Deleted occurrence records are ignored; a live record that is skipped hides the
            // series on that day, and in every other matching case a_2.C(task, date) is returned.
            val occurrence = task.occurrences.filter { !it.isDeleted }.firstOrNull { it.date == date }
            return if (occurrence != null) {
                if (!occurrence.isSkipped) a_2.C(task, date) else null
            } else {
                a_2.C(task, date)
            }
        }
    }
}
