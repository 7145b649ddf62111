package chatgpt

/** The schedule grouper's helper under the name the AI planner's function runner imports. */
typealias DispatchingExecutor = dispatching.DispatchingExecutor
