package app.window

/** The offerings repository under the name the window callers use: [app.paywall3.TaskExecutor]. */
typealias TaskExecutor = app.paywall3.TaskExecutor
