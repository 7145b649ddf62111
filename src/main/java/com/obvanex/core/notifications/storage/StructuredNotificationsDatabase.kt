/*
 * Declares the Room database that hands out the notifications DAO, typed as ErrorState.
 */
package com.obvanex.core.notifications.storage

import androidx.room.RoomDatabase
import app.notifications3.TaskDaoImpl as ErrorState

abstract class StructuredNotificationsDatabase : RoomDatabase() {
    abstract fun notificationDao(): ErrorState
}
