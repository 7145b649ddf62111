package settings

/** Whether the planner may share the schedule without asking. */
typealias RunMode = prefs.PermissionOption
