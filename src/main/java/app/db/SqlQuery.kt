package app.db

import androidx.room.RoomSQLiteQuery

/** Forwarder: Room's RoomSQLiteQuery.acquire, with R8's argument order (argument count first). */
object SqlQuery {
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
