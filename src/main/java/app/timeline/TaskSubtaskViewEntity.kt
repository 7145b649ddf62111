package app.timeline

/** The name TimelineTaskViewEntity gives its subtask rows: the timeline's [SubtaskViewEntity]. */
typealias TaskSubtaskViewEntity = SubtaskViewEntity
