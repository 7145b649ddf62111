package planner.task

/** The subtasks a task holds are [Subtask] records. */
typealias SubtaskWithOccurrences = Subtask
