package planner.task

/** AnimatedVisibilityRenderer's name for the editor's day ([TaskDate]). */
typealias TaskDay = TaskDate
