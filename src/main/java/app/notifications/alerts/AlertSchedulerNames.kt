package app.notifications.alerts

import app.datetime.TimeFormatter
import org.joda.time.DateTime

/** The clock's current time in the default zone (the alert scheduler's `now()`). */
fun TimeFormatter.now(): DateTime = now(null)

/** The task with the given id, or null (the alert scheduler's name for [EventBus.getTask]). */
suspend fun app.notifications.flow.EventBus.loadTask(id: String): planner.task.Task? = getTask(id)

/** Reports [throwable] through the app's logger (the alert scheduler's static `i_2.d`). */
fun io.sentry.hints.i_2.Companion.d(tag: String?, throwable: Throwable) {
    io.sentry.hints.i.logException(tag, throwable)
}
