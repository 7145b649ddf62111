package app.tasks

/** The offerings repository under the name the tasks callers use: [app.paywall3.TaskExecutor]. */
typealias TaskExecutor = app.paywall3.TaskExecutor
