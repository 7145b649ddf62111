package app.data.tasks

/** The recurring tables (recurring, recurring_occurrences ...) belong to the task DAO, [TaskDaoImpl]. */
typealias RecurringDbHolder = TaskDaoImpl
