package app.notifications.flow

import dispatching.DispatchingExecutor

/**
 * The schedule grouper's helper of the repository (FlowOperator kind 4 reads it as `bus.type`): on its
 * default dispatcher, as [EventBus]'s own day grouping builds it.
 */
val EventBus.type: DispatchingExecutor get() = DispatchingExecutor(defaultDispatcher)
