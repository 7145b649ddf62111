package planner.task

/** The editor's name for the answer on which occurrences of a recurring task a change applies to. */
typealias UpdateAnswer = DeleteAnswer
