package app.symbols

/**
 * One detail of a task, shown in a row as the format argument of a text (app.ui.content.TaskCardLambda kind 2, its only
 * reader, which reads [detail] alone). No file holds it; written from that row. Nothing builds one.
 */
data class TaskDetail(val detail: String)
