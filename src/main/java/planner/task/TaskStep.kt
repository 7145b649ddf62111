package planner.task

/** A recurring task's step on one day is a [TaskOccurrence]. */
typealias TaskStep = TaskOccurrence

/** The recurring task the step belongs to (stored as recurringId). */
val TaskStep.recurringId: String get() = taskId

/** Whether the step is deleted pending sync (stored as isDeleted). */
val TaskStep.isSyncDeleted: Boolean get() = isDeleted
