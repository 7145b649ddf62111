package app.repository

import app.database.migrations.TransformFlow
import app.notifications.flow.EventBus
import kotlinx.coroutines.flow.Flow

/** The repository's flow of mapped task rows ([TransformFlow]), typed as its rows' models. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun TaskListFlow(index: Int, rows: Flow<*>, repository: EventBus): Flow<Any> =
    TransformFlow(index, rows, repository) as Flow<Any>
