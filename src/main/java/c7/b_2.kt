package c7

import kotlinx.coroutines.CoroutineDispatcher

/**
 * R8 name of app.alerts.AlertRepository, the merged class the DI graph builds as
 * `c7.b_2(idGenerator, dispatcher)` (the alerts' mapper to and from AlertDto) and as
 * `c7.b_2(dispatcher, kind)`: kind 0 the recurrence helper (`occursOn`, `findMatchingEvent`), kind 1
 * the premium check (`isServiceAvailable`, the home view model's `isRestricted`).
 */
typealias b_2 = app.alerts.AlertRepository

/** The graph's `c7.b_2(dispatcher, kind)`, see app.alerts.AlertRepository(dispatcher, kind). */
fun b_2(dispatcher: CoroutineDispatcher, kind: Int): b_2 = app.alerts.AlertRepository(dispatcher, kind)
