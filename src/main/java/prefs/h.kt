package prefs

/** R8 name of app.prefs.TaggedFlow (a store preference mapped by index). */
typealias h = app.prefs.TaggedFlow
