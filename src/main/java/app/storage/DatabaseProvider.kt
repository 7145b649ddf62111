package app.storage

import app.notifications3.NotificationEntity
import app.notifications3.TaskDaoImpl
import app.notifications3.deleteAllNotifications
import app.notifications3.deleteNotification
import app.notifications3.getNotificationById
import app.notifications3.upsertNotification
import kotlinx.coroutines.flow.Flow

/**
 * The store of scheduled notifications over the notifications database's DAO (written from its
 * callers: the alert scheduler, the fired-alert handler and the scheduled-notifications list).
 */
class DatabaseProvider(val database: TaskDaoImpl) {

    suspend fun storeNotification(notification: NotificationEntity) {
        database.upsertNotification(notification)
    }

    fun getNotificationById(id: String): Flow<NotificationEntity?> = database.getNotificationById(id)

    suspend fun deleteNotification(id: String) {
        database.deleteNotification(id)
    }

    /** Forgets every stored alarm record. */
    suspend fun cancelAllAlarms() {
        database.deleteAllNotifications()
    }
}
