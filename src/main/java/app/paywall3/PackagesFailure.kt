package app.paywall3

/** The premium screen's name for the error variant of [PackagesResult], [Failure]. */
typealias PackagesFailure = Failure
