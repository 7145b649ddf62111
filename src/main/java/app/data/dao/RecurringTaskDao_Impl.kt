package app.data.dao

/**
 * app/recurring's names for the Room DAO that holds the recurring tables and for its query
 * callable (OccurrenceQueryContinuation): the build's task DAO, which holds them, and its callable,
 * whose kind 7 reads subtask-occurrence rows.
 */
typealias RecurringTaskDao_Impl = app.data.tasks.TaskDaoImpl

typealias DaoQueryCallable = app.data.tasks.TaskQueryCallable2
