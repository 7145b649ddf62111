package propagation

/** Invented name of `io.sentry.PropagationContext`. */
typealias PropagationContext = io.sentry.PropagationContext
