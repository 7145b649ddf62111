package y3

import kotlinx.coroutines.CoroutineDispatcher

/**
 * R8 name of the schedule grouper's helper, dispatching.DispatchingExecutor, as the graph builds it
 * over the recurrence helper and the Default dispatcher (`y3.j_2(c7.b_2(D, 0), D)`, its constructor,
 * AppComponent2.createSyncRepository, ServiceFactory case 14's `themeGenerator`, AiFunctionExecutor's
 * `chatgpt.DispatchingExecutor`). The graph's no-argument shape with `m`/`n` (the repository and the
 * clock, case 14's `scheduleRepository`) is executor.DispatchingExecutor, another class of the group.
 */
typealias j_2 = dispatching.DispatchingExecutor

/**
 * The graph's no-argument `y3.j_2()` whose `m`/`n` it then fills (ServiceFactory case 14's
 * `scheduleRepository`, FeedbackApiClient's second argument): executor.DispatchingExecutor.
 */
fun j_2(): executor.DispatchingExecutor = executor.DispatchingExecutor()
