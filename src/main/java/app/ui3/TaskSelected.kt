package app.ui3

/**
 * A task's selection changed: the event that app.premium.ToggleAction (kind 2) hands its callback,
 * with the task's id and its new selection (the opposite of the one it was built with). Written from
 * that call; nothing else in the tree names it.
 */
data class TaskSelected(val id: String, val selected: Boolean)
