package app.ui.content

/**
 * The editor's name for an alert row of the task being edited: the shared TaskAlertViewEntity
 * (the editor's view model finds and toggles its alerts by that class's id).
 */
typealias EditorTimeAlertViewEntity = app.compose.lambdas.TaskAlertViewEntity
