package app.ui3

/** No date of acceptance is stored. */
data object EditTaskState : EmptyState()
