package app.sync

/** The sync code's other name for [Other]. */
internal typealias OtherError = Other
