package app.dispatch

/** The dispatcher a class runs its blocking work on: kotlinx's [kotlinx.coroutines.CoroutineDispatcher]. */
typealias DispatchScope = kotlinx.coroutines.CoroutineDispatcher
