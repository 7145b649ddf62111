package app.data.tasks

import androidx.room.RoomDatabase

/** The task DAO's queries are those of [TaskDaoImpl]. */
typealias TaskQueries = TaskDaoImpl

/** The database the task DAO runs its queries on. */
val TaskQueries.db: RoomDatabase get() = database
