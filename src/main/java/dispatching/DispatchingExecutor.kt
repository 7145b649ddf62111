package dispatching

import app.alerts.AlertRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The schedule grouper's helper (the R8-merged `y3.j_2` built with the recurrence helper and a
 * dispatcher, `y3.j_2(c7.b_2(D, 0), D)` in ServiceFactory case 14 and AppComponent2, and
 * SwitchingProvider case 20's `DispatchingExecutor(AlertRepository(D, 0), D)` for the timeline): the
 * tree's app.report.DispatchingExecutor with [app.report.DispatchingExecutor.target] the recurrence
 * helper and [app.report.DispatchingExecutor.holder] the dispatcher grouping runs on; the task a day
 * shows is its companion's findMatchingEvent (`resolve`).
 */
typealias DispatchingExecutor = app.report.DispatchingExecutor

/** The helper on [coroutineDispatcher] with a recurrence helper on the same dispatcher (EventBus). */
fun DispatchingExecutor(coroutineDispatcher: CoroutineDispatcher): DispatchingExecutor =
    app.report.DispatchingExecutor(AlertRepository(coroutineDispatcher, 0), coroutineDispatcher)
