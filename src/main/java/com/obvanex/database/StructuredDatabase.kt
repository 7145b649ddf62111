/*
 * Declares the Room database for tasks, recurring items and alerts, exposing three DAOs that
 * StructuredDatabase_Impl creates lazily and caches.
 */
package com.obvanex.database

import androidx.room.RoomDatabase
import app.data.tasks.EventDaoImpl as AlertDao
import app.data.tasks.TaskDaoImpl as TaskDao
import app.data.tasks.TimeSettingsRepository

abstract class StructuredDatabase : RoomDatabase() {
    abstract fun recurringDao(): TimeSettingsRepository

    abstract fun alertDao(): AlertDao

    abstract fun taskDao(): TaskDao
}
