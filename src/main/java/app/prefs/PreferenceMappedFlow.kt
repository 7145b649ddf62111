package app.prefs

/** The preferences flow mapped by index: the same R8 class as [TaggedFlow] (flow, store, index). */
typealias PreferenceMappedFlow = TaggedFlow
