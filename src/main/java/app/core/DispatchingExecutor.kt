package app.core

/**
 * SwitchingProvider's name (case 20) for the schedule grouper's helper it builds with the
 * recurrence helper, `DispatchingExecutor(AlertRepository(dispatcher, 0), dispatcher)`.
 */
typealias DispatchingExecutor = dispatching.DispatchingExecutor
