package planner.task

/** A stored task event is a [TaskEvent]. */
typealias StructuredEvent = TaskEvent
