package preferences

/** The AI-data sharing choice as app/ui3/SwitchDispatcher kinds 24 and 25 hand it on: the build's app.prefs.ShareAiDataPermission. */
typealias PreferenceValue = app.prefs.ShareAiDataPermission
