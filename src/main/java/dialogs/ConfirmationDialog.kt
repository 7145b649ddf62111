package dialogs

/** The planner client's name for the tree's question before it reads the schedule. */
typealias ConfirmationDialog = app.ui.compose.AiPermissionQuestion

/** The planner client's name for the tree's answer to that question. */
typealias ConfirmationChoice = app.ui.compose.AiPermissionAnswer
