package app.tasks

/** Invented name of the UI text model `app.text4.TaskTitle` (the editor's task name). */
typealias TaskTitle = app.text4.TaskTitle
