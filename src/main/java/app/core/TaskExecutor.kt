package app.core

/** The offerings repository under the name the core callers use: [app.paywall3.TaskExecutor]. */
typealias TaskExecutor = app.paywall3.TaskExecutor
