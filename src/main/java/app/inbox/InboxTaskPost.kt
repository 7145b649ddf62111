package app.inbox

import app.notifications.flow.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * What SuspendCallLambda posts to the task store (`eventBus.post(entity)`, in no file; written
 * from it, the inbox widget's checkbox, after the other widgets' toggles): the inbox task is
 * marked done now, or not done when it shows done.
 */
suspend fun EventBus.post(task: InboxTaskViewEntity) {
    val stored = getTask(task.id) ?: return
    saveTask(stored.copy(completedAt = if (task.isCompleted) null else DateTime.now(DateTimeZone.UTC)).touch())
}
