/*
 * Looks up the stored notification whose id equals the delivered intent's action and stores a copy
 * with status "fired". A null action is looked up as an empty id, and if no record is found,
 * nothing is stored.
 */
package app.notifications.alerts

import android.content.Intent
import com.obvanex.core.notifications.TaskNotificationReceiver
import kotlinx.coroutines.flow.first

class AlertFiredHandler(
    private val receiver: TaskNotificationReceiver,
    private val intent: Intent,
) {
    suspend fun handle() {
        intent.action.run {
            receiver.notificationRepository.getNotificationById(
                this.orEmpty(),
            ).first()
                ?.copy(
                    status = "fired",
                )?.let {
                    receiver.notificationRepository.storeNotification(it)
                }
        }
    }
}
