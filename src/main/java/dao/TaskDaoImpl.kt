package dao

/** The main database's task DAO under the name the AI planner's function runner uses. */
typealias TaskDaoImpl = app.data.tasks.TaskDaoImpl
