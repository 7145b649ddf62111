package app.tasks

import app.timeline.TimelineTaskViewEntity

/**
 * A task list's state as app.compose.lambdas.LazyRowLambda's task-list kind reads it: its [items], one row each. No file
 * holds it; written from that reader (nothing in the tree builds one).
 */
data class TaskListState(val items: List<TimelineTaskViewEntity>)
