package app.prefs

/** The planner's stored run-mode choice (app.ui3.SavePermission): the share-AI-data permission's int value, a `prefs.PermissionOption` ordinal. */
typealias PermissionStatus = ShareAiDataPermission
