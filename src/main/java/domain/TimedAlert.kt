package domain

/** Invented names of a timed task's default alert points (the stored default alerts). */
typealias TimedAlert = planner.task.AlertPoint

/** An alert point some minutes from the task's start. */
typealias OffsetAlert = planner.task.Offset

/** How much the timeline shows of each task (the appearance setting). */
typealias DisplayOption = planner.task.TimelineLayout
