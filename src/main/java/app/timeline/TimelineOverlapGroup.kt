package app.timeline

/** The name TimelineEntryFactory gives a task's overlap group: the timeline's [TaskOverlapGroup]. */
typealias TimelineOverlapGroup = TaskOverlapGroup
