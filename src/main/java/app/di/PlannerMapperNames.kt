package app.di

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import app.report.DispatchingExecutor

// The graph's names for the task mapper's parts (ServiceFactory case 14: `y3.j_2()`, then `m`, `n`).

/** The task repository (`target`), filled by the graph. */
var DispatchingExecutor.m: EventBus
    get() = target as EventBus
    set(value) { target = value }

/** The clock (`holder`), filled by the graph. */
var DispatchingExecutor.n: TimeFormatter
    get() = holder as TimeFormatter
    set(value) { holder = value }

