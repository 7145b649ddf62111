package sync.model

/** The task table's row as ColumnMapFetchContinuation inserts it (see app.model.SyncRowNames). */
typealias UpdateCreateRevaluationRequest = TaskDto
