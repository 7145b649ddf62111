package app.data.tasks

/** The recurring task queries run through the task DAO's query callable, [TaskQueryCallable2]. */
typealias RecurringQueryCallable = TaskQueryCallable2
