package prefs

/** The timeline view model's name for the preference flow that maps the store's data by kind. */
typealias PreferenceFlow = app.prefs.TaggedFlow
