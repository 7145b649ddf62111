package app.ui.content

/**
 * The editor's name for a history event of the task being edited: the task model's TaskEvent
 * (id, task id, device, source), which the editor carries as it is.
 */
typealias EditorHistoryEventsViewEntity = planner.task.TaskEvent
