package app.notifications.alerts

import app.storage.DatabaseProvider
import com.obvanex.core.notifications.TaskNotificationReceiver

/** The receiver's injected notifications store under the name the fired-alert handler uses. */
val TaskNotificationReceiver.notificationRepository: DatabaseProvider
    get() = repository
