package planner.task

/** A subtask record is a [Subtask]. */
typealias SubtaskRecord = Subtask
