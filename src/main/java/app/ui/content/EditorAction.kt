package app.ui.content

/**
 * What the task editor's screen sends its view model: every editor action (TaskName,
 * ColorSelected, PickedTime, RemoveSubtask, UpdateRecurringTask ...) implements it. Written from
 * those classes; the actions carry their own data, the interface adds nothing.
 */
interface EditorAction
