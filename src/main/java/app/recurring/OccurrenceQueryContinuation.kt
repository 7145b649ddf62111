/*
 * Loads the occurrence rows for one occurrence id and merges them with the given subtasks. It
 * builds a Room observable query, runs it on the data source's query dispatcher, maps rows on the
 * mapping dispatcher, takes only the first emitted result and passes it to mergeChildren.
 */
package app.recurring

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.DaoQueryCallable
import app.data.dao.RecurringTaskDao_Impl
import app.flow.MappedFlow
import app.sync.mergeChildren
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class OccurrenceQueryContinuation(
    private val repository: OccurrenceSyncRepository,
    private val occurrenceId: String,
    private val subtasks: List<Any?>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dataSource = repository.dataSource
        // The cast requires the DAO to be the generated Room implementation; any other DAO throws
        // ClassCastException here.
        val dao = dataSource.dao as RecurringTaskDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recurring_subtask_occurrences WHERE occurrenceId = ?", 1)
        query.bindString(1, occurrenceId)
        val tables = arrayOf("recurring_subtask_occurrences")
        val callable = DaoQueryCallable(dao, query, 7)
        val rows = CoroutinesRoom.createFlow(dao.database, true, tables, callable)
            .flowOn(dataSource.queryDispatcher)
        val occurrences = MappedFlow(rows, 8).flowOn(dataSource.mappingDispatcher).first()
        return mergeChildren(repository, subtasks, occurrences, occurrenceId)
    }
}
