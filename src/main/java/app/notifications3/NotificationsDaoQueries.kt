/*
 * Adds notification-table reads and writes to TaskDaoImpl as extension functions that build Room
 * queries by hand. The two reads acquire a RoomSQLiteQuery, bind its parameters and wrap it in a
 * CoroutinesRoom flow that re-queries whenever the notifications table changes. The writes run
 * inside CoroutinesRoom.execute with its transaction flag set. Inserts go through
 * NotificationInsertion, and deletes acquire and release a shared statement around one
 * executeUpdateDelete.
 */
package app.notifications3

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow

/*
 * The queries of the notifications DAO (com.obvanex.core.notifications.storage.NotificationsDao)
 * that TaskDaoImpl lacks, written from their callers the way Room generates them; rows are read
 * by QueryNotificationTask and deletes run the table's SharedStatement.
 */

/** Every notification whose day is one of [days], updated as the table changes. */
fun TaskDaoImpl.getNotificationsForDays(days: List<String>): Flow<List<NotificationEntity>> {
    // For days [a, b] this gives ?,?. The query is acquired with two arguments and bound at
    // positions 1 and 2, since SQL parameters count from 1.
    val placeholders = days.joinToString(",") { "?" }
    val query = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE day IN ($placeholders)", days.size)
    days.forEachIndexed { index, day -> query.bindString(index + 1, day) }
    // The flow is created outside a transaction and watches only the notifications table. This
    // list read and the single-row read below differ only in the task's last argument and the
    // cast.
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(database, false, arrayOf("notifications"), QueryNotificationTask(this, query, 0))
        as Flow<List<NotificationEntity>>
}

fun TaskDaoImpl.getNotificationById(id: String): Flow<NotificationEntity?> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE id = ?", 1)
    query.bindString(1, id)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(database, false, arrayOf("notifications"), QueryNotificationTask(this, query, 1))
        as Flow<NotificationEntity?>
}

suspend fun TaskDaoImpl.upsertNotification(notification: NotificationEntity) {
    // A new NotificationInsertion is built on every call, and the true flag runs the insert inside
    // a transaction that the caller suspends on.
    CoroutinesRoom.execute(database, true) { NotificationInsertion(this).insert(notification) }
}

suspend fun TaskDaoImpl.deleteNotification(id: String) {
    // This function builds its own SharedStatement on each call, while deleteAllNotifications uses
    // the one the DAO already holds. The id fills its parameter 1.
    val delete = SharedStatement(database, 0)
    CoroutinesRoom.execute(database, true) {
        val statement = delete.acquire()
        statement.bindString(1, id)
        try {
            statement.executeUpdateDelete()
        } finally {
            delete.release(statement)
        }
    }
}

suspend fun TaskDaoImpl.deleteAllNotifications() {
    CoroutinesRoom.execute(database, true) {
        // The DAO's statement takes no parameters, so it is executed as acquired and released in
        // finally even if the delete throws.
        val delete = statement.acquire()
        try {
            delete.executeUpdateDelete()
        } finally {
            statement.release(delete)
        }
    }
}

/** Writes a notification row, replacing the one with the same id. */
private class NotificationInsertion(dao: TaskDaoImpl) : EntityInsertionAdapter<NotificationEntity>(dao.database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`taskId`,`name`,`content`,`day`,`offset`,`time`,`triggerAtMillis`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    /**
     * Positions 1 to 10 follow the column order of createQuery, and offset is widened to a long.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: NotificationEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.type)
        statement.bindString(3, entity.taskId)
        statement.bindString(4, entity.name)
        statement.bindString(5, entity.content)
        statement.bindString(6, entity.day)
        statement.bindLong(7, entity.offset.toLong())
        val time = entity.time
        // A null time is stored as SQL NULL. Otherwise it is stored as the text that
        // QueryConstants.DEFAULT_A prints for it.
        if (time == null) statement.bindNull(8) else statement.bindString(8, QueryConstants.DEFAULT_A.print(time))
        statement.bindLong(9, entity.triggerAtMillis)
        statement.bindString(10, entity.status)
    }
}
