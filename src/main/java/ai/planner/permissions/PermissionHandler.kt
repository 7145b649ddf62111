package ai.planner.permissions

import androidx.compose.runtime.MutableState

/** The dialog state through which the planner asks before it shares the schedule. */
typealias PermissionHandler = MutableState<Any?>
