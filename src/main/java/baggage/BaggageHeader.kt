package baggage

/** Invented name of `io.sentry.BaggageHeader`. */
typealias BaggageHeader = io.sentry.BaggageHeader
