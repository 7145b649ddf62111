package app.exceptions

/**
 * The DI graph's name for the analytics event sender the view models take (built, like it, over
 * the preference store).
 */
typealias ExceptionsStore = premium.sync.EntitlementSyncer
