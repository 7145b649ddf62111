package ai.planner.data

import app.datetime.TimeFormatter
import app.database.migrations.TransformFlow
import app.jobs.UiHelpers
import app.notifications.flow.EventBus
import app.prefs.TaggedFlow
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import planner.task.Task
import prefs.PermissionOption

/*
 * The names the planner's function runner (AiFunctionExecutor) uses for the repository, the
 * settings and the schedule request's arguments.
 */

/** The first and last day of the schedule asked for. */
val GetCurrentScheduleArguments.startDate: String? get() = start
val GetCurrentScheduleArguments.endDate: String? get() = end

/** Whether the task is done. */
val Task.isCompleted: Boolean get() = hasCompletedAt()

/** A day or date-time of the request. */
fun TimeFormatter.parse(text: String): DateTime = parseDateTime(text)

/** Rows of a task query read as tasks, as the repository's own flows read them. */
@Suppress("UNCHECKED_CAST")
fun EventBus.shareFlow(rows: Flow<*>): Flow<List<Task>> =
    (TransformFlow(3, rows.flowOn(ioDispatcher), this) as Flow<List<Task>>).flowOn(defaultDispatcher)

/** The share-AI-data setting (stored by ordinal, 0 when unset). */
fun UserPreferencesStore.permissionOptionFlow(): Flow<PermissionOption> =
    TaggedFlow(userPreferences.data, this, 24).map { PermissionOption.entries.getOrElse(it as Int) { PermissionOption.Ask } }

/** Writes a line to the test log. */
fun UiHelpers.logTestMessage(message: String) = io.sentry.hints.i.log("Test", message)
