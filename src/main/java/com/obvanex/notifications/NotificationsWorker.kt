/*
 * Runs as a WorkManager coroutine job that gets a UserPreferencesStore, an AlertScheduler and a
 * dispatcher through its constructor. doWork moves to ioDispatcher and returns whatever
 * NotificationSyncCoroutine yields when invoked with this worker.
 */
package com.obvanex.notifications

import app.notifications.alerts.AlertScheduler
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.prefs.UserPreferencesStore
import app.notifications.NotificationSyncCoroutine

class NotificationsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val dataStore: UserPreferencesStore,
    val taskAlertScheduler: AlertScheduler,
    val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Runs on ioDispatcher instead of CoroutineWorker's default dispatcher, and the sync's result
     * becomes the work Result.
     */
    override suspend fun doWork(): Result =
        withContext(ioDispatcher) {
            NotificationSyncCoroutine(this@NotificationsWorker)()
        }
}
