package app.timeout

/** A suspending action without arguments or result. */
typealias SuspendAction = suspend () -> Unit
