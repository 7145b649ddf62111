package app.scheduling

/** The dispatcher a task job runs on (app.flow3.FlowOperator kind 4 runs the alert grouping on it): kotlinx's. */
typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
