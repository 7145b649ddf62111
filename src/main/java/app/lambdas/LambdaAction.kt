package app.lambdas

/** The task sheet's name for its subtask-completion callback. */
typealias LambdaAction = handlers.ItemCallback
