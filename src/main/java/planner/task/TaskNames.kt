package planner.task

import app.flow2.newVersionedId
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

// The names the view models (app.ui.content.EditorViewModel, app.timeline.TimelineViewModel) and
// app/recurring use for the model's fields. Each stands for the field that carries the same value
// to the database (app.db.entity) and the server (sync.model).

/** When the task was last changed (stored twice, as modifiedAt and lastUpdated). */
val Task.lastModified: DateTime? get() = modifiedAt

/** The tasks table's lastUpdated column, written from modifiedAt. */
val Task.lastUpdated: DateTime? get() = modifiedAt

val Task.completionTime: DateTime? get() = completedAt

/** The tasks table's isDeleted column and TaskDto.isDeleted. */
val Task.isDeleted: Boolean get() = isSyncDeleted

/** The last day of a recurring task's series, as a day key. */
val Task.recurrenceEndDate: String get() = endDay

/** TaskDataSource's name for the id (the first field of TaskDto, the key of its alerts). */
val Task.id2: String get() = id

/** Every write of a task goes through it: a fresh modifiedAt and replication revision. */
fun Task.normalized(): Task = touch()

fun Task.prepareForSave(): Task = touch()

/**
 * task.copy under the view models' names. A name left out keeps the field as it is. isArchived
 * (the editor's flag on a task it replaces by a new one) is the sync-delete flag too.
 */
fun Task.copy(
    lastModified: DateTime? = modifiedAt,
    completionTime: DateTime? = completedAt,
    isDeleted: Boolean = isSyncDeleted,
    recurrenceEndDate: String = endDay,
): Task = copy(modifiedAt = lastModified, completedAt = completionTime, isSyncDeleted = isDeleted, endDay = recurrenceEndDate)

fun Task.copy(isArchived: Boolean): Task = copy(isSyncDeleted = isArchived)

/** The step's day key. */
val TaskOccurrence.date: String get() = day

/** A step split off its series into the standalone task detachedTask (the editor's names). */
val TaskOccurrence.isReplaced: Boolean get() = isDetached

val TaskOccurrence.replacementTaskId: String? get() = detachedTask

/** As [Task.touch]: a fresh UTC modifiedAt and a new replication revision. */
fun TaskOccurrence.touch(): TaskOccurrence =
    copy(modifiedAt = DateTime.now(DateTimeZone.UTC), replicationRevision = newVersionedId())

fun TaskOccurrence.normalized(): TaskOccurrence = touch()

fun TaskOccurrence.prepareForSave(): TaskOccurrence = touch()

/**
 * step.copy under the timeline's names. deleteEvent flags the step's row deleted (every step of a
 * deleted series, or of its following days); onlyRemoveEvent takes only this day out of the
 * series: the step is detached with no task in its place.
 */
fun TaskOccurrence.copy(
    lastModified: DateTime = modifiedAt,
    completionTime: DateTime? = completedAt,
    deleteEvent: Boolean = isDeleted,
    onlyRemoveEvent: Boolean = isDetached,
): TaskOccurrence = copy(modifiedAt = lastModified, completedAt = completionTime, isDeleted = deleteEvent, isDetached = onlyRemoveEvent)

/** The editor's names: the day split off the series into the one-off task replacementTaskId. */
fun TaskOccurrence.copy(isReplaced: Boolean, replacementTaskId: String?): TaskOccurrence =
    copy(isDetached = isReplaced, detachedTask = replacementTaskId)

fun Subtask.copy(completionTime: DateTime?, lastModified: DateTime?): Subtask =
    copy(completedAt = completionTime, modifiedAt = lastModified)

fun SubtaskOccurrence.copy(completionTime: DateTime?, lastModified: DateTime): SubtaskOccurrence =
    copy(completedAt = completionTime, modifiedAt = lastModified)

/** Whether the task is done (as ai.planner.data's own join of the same name). */
val Task.isCompleted: Boolean get() = hasCompletedAt()

// app/recurring's names (RecurringOccurrenceSync, TaskDataSource), after the Room columns that
// hold the same values: remoteRevision = assumeRemoteRevision, localRevision = replicationRevision.

/** The server revision the step assumes (the recurring_occurrences remoteRevision column). */
val TaskOccurrence.remoteRevision: String get() = assumeRemoteRevision.orEmpty()

/** The step's own revision (the recurring_occurrences localRevision column). */
val TaskOccurrence.localRevision: String get() = replicationRevision

/** The one-off task a detached step was split into (RecurringOccurrenceDto.detachedTask). */
val TaskOccurrence.parentTaskId: String? get() = detachedTask

/** The step's subtask states (RecurringOccurrenceDto.subtaskOccurrences). */
val TaskOccurrence.occurrences: List<SubtaskOccurrence> get() = subtasks

/** The metadata's JSON fields, as the DTOs carry them. */
val StructuredMetadata.values get() = data

/** The symbol's id, as TaskDto.symbol carries it. */
val StructuredSymbol.key: String get() = id

/** The view models' property form of [Task.isRecurring]. */
val Task.isRecurring: Boolean get() = isRecurring()
