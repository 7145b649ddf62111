/*
 * Loads the stored events of one task and merges them with a list the caller supplies. load
 * queries the events table for taskId through a Room flow, running the query on the IO dispatcher
 * and the wrapping on the default dispatcher. It takes only the first emission and passes owner,
 * items, those events and taskId to mergeEvents.
 */
package app.recurring

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.tasks.TaskDbHolder
import app.data.tasks.TaskQueryCallable
import app.events.EventsOwner
import app.notifications.flow.EventBus
import app.sync.mergeEvents
import app.ui3.FlowWrapper
import com.obvanex.database.StructuredDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class TaskEventsLoader
(
    val owner: EventsOwner,
    val taskId: String,
    val items: List<Any?>,
) {
    // owner.database must be an EventBus and its eventDao a TaskDbHolder, and the first result
    // must be a List, or the casts throw ClassCastException.
    suspend fun load(): Any? {
        val database = owner.database as EventBus
        val eventDao = database.eventDao as TaskDbHolder
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE taskId = ?", 1)
        query.bindString(1, taskId)
        val callable = TaskQueryCallable(eventDao, query, 0)
        val flow = CoroutinesRoom.createFlow(
            eventDao.database as StructuredDatabase_Impl,
            true,
            arrayOf("events"),
            callable
        ).flowOn(database.ioDispatcher)
        val events = FlowWrapper(flow, 4).flowOn(database.defaultDispatcher).first() as List<*>

        return mergeEvents(owner, items, events, taskId)
    }
}
