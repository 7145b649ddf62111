package app.ui.content

import app.ui.recurring.RecurringTypeItem

// The editor view model's names for the fields of the package's actions.

/** The recurrence tick the user picked. */
val RecurringTypeSelected.item: RecurringTypeItem get() = tick

val RemoveSubtask.subtask: EditorSubtaskViewEntity get() = subtaskViewEntity
