package app.data

/** The events DAO's query callable (variant 0 the event rows, any other a single integer). */
typealias EventQueryCallable = app.data.tasks.TaskQueryCallable
