package app.ui.content

/** The editor's name for the answer on which occurrences of a recurring task a change applies to. */
typealias DeleteAnswer = planner.task.DeleteAnswer
