package app.sync

/** The sync code's other name for [NoUser]. */
typealias NoUserError = NoUser
