package y3

/**
 * R8 name of the schedule grouper's helper, dispatching.DispatchingExecutor, as the graph builds it
 * over the recurrence helper and the Default dispatcher (`y3.j_2(c7.b_2(D, 0), D)`, its constructor,
 * AppComponent2.createSyncRepository, ServiceFactory case 14's `themeGenerator`, AiFunctionExecutor's
 * `chatgpt.DispatchingExecutor`). The graph's no-argument shape `y3.j_2()` whose `m`/`n` it then
 * fills (the repository and the clock, case 14's `scheduleRepository`) is the same class,
 * app.report.DispatchingExecutor, the planner's task mapper (executor.DispatchingExecutor).
 */
typealias j_2 = dispatching.DispatchingExecutor

