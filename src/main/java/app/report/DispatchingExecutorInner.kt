package app.report

/** The dispatcher the planner mapper's grouping runs on (its [DispatchingExecutor.holder]), as FlowOperator kind 4 reads it. */
val DispatchingExecutor.inner: Any? get() = holder
