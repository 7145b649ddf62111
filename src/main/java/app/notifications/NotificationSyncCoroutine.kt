/*
 * Runs the worker's alert rescheduling, then records a timestamp, and returns success once both
 * calls finish.
 */
package app.notifications

import androidx.work.ListenableWorker
import com.obvanex.notifications.NotificationsWorker
import org.joda.time.DateTime

class NotificationSyncCoroutine(val worker: NotificationsWorker) {

    suspend fun run(): ListenableWorker.Result {
        worker.taskAlertScheduler.rescheduleAll()
        // Stored as the epoch milliseconds of the current instant.
        worker.dataStore.setTaskDeletedTimeStamp(DateTime().millis)
        return ListenableWorker.Result.success()
    }

}
