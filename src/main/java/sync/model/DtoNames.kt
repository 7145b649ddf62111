package sync.model

import org.joda.time.DateTime

// app/recurring's names for the server rows' fields (the same values under the DTOs' names).

/** The row's revision as the server sends it. */
val TaskDto.revision: String get() = replicationRevision

val TaskDto.lastUpdated: DateTime get() = modifiedAt

val TaskDto.isSyncDeleted: Boolean get() = isDeleted

val TaskDto.start: Float? get() = startTime

val RecurringDto.revision: String get() = replicationRevision

val RecurringDto.lastUpdated: DateTime get() = modifiedAt

val RecurringOccurrenceDto.remoteRevision: String get() = replicationRevision

/** The recurring task the step belongs to. */
val RecurringOccurrenceDto.taskId: String get() = recurringId

val RecurringOccurrenceDto.parentTaskId: String? get() = detachedTask

val RecurringOccurrenceDto.occurrences: List<SubtaskOccurrenceDto> get() = subtaskOccurrences
