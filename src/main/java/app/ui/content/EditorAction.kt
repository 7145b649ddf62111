package app.ui.content

/**
 * What the task editor's screen sends its view model: every editor action (TaskName,
 * ColorSelected, PickedTime, RemoveSubtask, UpdateRecurringTask ...) implements it. Written from
 * those classes; the actions carry their own data, the interface adds nothing.
 */
interface EditorAction {
    /** The view model's names for the actions of the package. */
    typealias AnswerSelected = UpdateRecurringTask

    typealias RecurringTypeSelected = app.ui.content.RecurringTypeSelected

    typealias RemoveSubtask = app.ui.content.RemoveSubtask

    typealias SuggestionSelected = TaskSuggestionClicked

    typealias ConfirmUpdate = UpdateOnlyThisOccurrence

    /** Make the task an all-day one. */
    object ShowAsAllDay : EditorAction

    /** Give the task a start and end time again. */
    object ShowAsTimedTask : EditorAction
}
