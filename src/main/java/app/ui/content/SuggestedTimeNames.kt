package app.ui.content

import app.datetime.TimeFormatter
import app.notifications.flow.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.joda.time.DateTime
import planner.task.Task

// The names SuggestedTimeResolver reads on the build's classes, written from its calls.

/**
 * The tasks of [days]: the one-off tasks stored on one of them (not in the inbox, deleted or
 * hidden, as the timeline's day rows and the planner's day query take them) and every recurring
 * series, which the caller matches against the day itself.
 */
fun EventBus.tasksFor(days: List<String>): Flow<List<Task>> =
    combine(observeTasks(), observeRecurringTasks()) { tasks, recurring ->
        tasks.filter { it.day in days && !it.isInInbox && !it.isSyncDeleted && !it.isHidden } + recurring
    }

/** A task hidden from the day (the flag the timeline and the inbox leave out). */
val Task.isOrphaned: Boolean get() = isHidden

/**
 * The task's start on its own day, in the device's zone (the same reading of its start hour and
 * zone as the gap's start, `i_2.o(task, day)`).
 */
val Task.startTime: DateTime get() = io.sentry.hints.i_2(0).o(this, day)

/** The current time in the default zone. */
fun TimeFormatter.now(): DateTime = now(null)

/** The stored day key (`yyyy-MM-dd`) of the date. */
fun DateTime.formatDateTime(): String = app.ui7.formatDateTime(this)
