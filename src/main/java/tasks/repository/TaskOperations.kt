package tasks.repository

/**
 * tasks.ui.TaskSheetContent's `repository`: the task sheet's copy state (PanelLambda's `Repository`,
 * app.copy.StateStore), which its Stop (PanelLambda's Copy) marks.
 */
typealias TaskOperations = app.copy.StateStore
