package app.task

/** A task's completion state as the timeline's coroutines emit it: the analytics events of tracking.CompletionState. */
typealias TaskState = tracking.CompletionState
