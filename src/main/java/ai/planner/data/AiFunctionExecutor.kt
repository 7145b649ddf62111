/*
 * Answers an AI function call asking for the current schedule by gathering tasks from the
 * database, converting them with the task mapper and encoding them as one JSON list. Two optional
 * sources feed that list: unfinished-then-finished tasks when the inbox is requested, and tasks
 * scheduled on each day of a requested date range, read through a one-shot Room query and grouped
 * by date. The response records which sources actually added tasks, how many tasks were encoded
 * and the stored permission option.
 */
package ai.planner.data

import app.alerts.AlertGrouper
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import chatgpt.ChatGptTaskMapper
import chatgpt.DispatchingExecutor
import com.obvanex.database.StructuredDatabase_Impl
import dao.TaskDaoImpl
import app.data.tasks.TaskQueryCallable2
import app.datetime.TimeFormatter
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.joda.time.DateTime
import app.prefs.UserPreferencesStore
import storage.TaskDatabase
import planner.task.Task
import app.jobs.UiHelpers

class AiFunctionExecutor(
    private val json: Json,
    private val taskDatabase: TaskDatabase,
    private val flowScope: DispatchingExecutor,
    private val taskMapper: ChatGptTaskMapper,
    private val dateParser: TimeFormatter,
    private val preferences: UserPreferencesStore,
    private val errorReporter: i_2
) {


    /**
     * Only GetCurrentSchedule is handled; every other call yields null, so callers must treat null
     * as an unsupported call.
     */
    suspend fun executeFunctionCall(functionCall: FunctionCall): AiFunctionResponse? {
        return when (functionCall) {
            is GetCurrentSchedule -> {
                // A missing includeInbox argument counts as false.
                val includeInbox = functionCall.arguments.includeInbox == true
                val aiResultTasks =
                    mutableListOf<ChatGptResultTask>()
                // Only reported as included when inbox tasks were actually added
                var includesInbox = false
                // Only reported when the range produced any tasks
                var responseRange: ClosedRange<DateTime>? = null
                if (includeInbox) {
                    val allTasks: List<Task> = taskDatabase.observeTasks().first()
                    val inboxTasks: List<Task> = allTasks.filter {
                        !it.isCompleted
                    }
                    val completedTasks: List<Task> = allTasks.filter {
                        it.isCompleted
                    }
                    // Unfinished tasks come first, so the cap of 100 drops finished tasks before
                    // any unfinished one; with 120 unfinished tasks, no finished task is sent.
                    val tasks = (inboxTasks + completedTasks).take(100)
                    if (tasks.isNotEmpty()) {
                        val inboxChatGptTasks: List<ChatGptResultTask> = tasks.map {
                            taskMapper.map(task = it, date = null)
                        }
                        aiResultTasks.addAll(inboxChatGptTasks)
                        includesInbox = true
                    }
                }
                // A range exists only when both start and end dates are given; if either is
                // missing, the scheduled-task query is skipped entirely.
                val range = functionCall.arguments.startDate?.let { start ->
                    val startTime = dateParser.parse(start)
                    functionCall.arguments.endDate?.let { end ->
                        startTime..dateParser.parse(end)
                    }
                }
                range?.let {
                    // Builds one date string per day, starting at the start and stepping a day
                    // while still before the end: start Mon 10:00 and end Wed 09:00 gives Mon, Tue
                    // and Wed. A start after the end still gives its own day, so the list is never
                    // empty.
                    val days =
                        generateSequence(range.start) { day ->
                            if (day < range.endInclusive) day.plusDays(1) else null
                        }
                            .map { it.toLocalDate().toString() }
                            .toList()
                    val db = taskDatabase.taskDao as TaskDaoImpl
                    val limit = 100
                    val paramCount = days.size
                    // Scheduled tasks of the given days that are neither in the inbox, deleted nor hidden
                    val sql = StringBuilder(
                        "SELECT * FROM tasks WHERE day IN (",
                    ).apply {
                        // Adds one placeholder per day, followed by a final placeholder for the
                        // row limit.
                        appendPlaceholders(this, days.size)
                    }.append(") AND isInInbox = 0 AND isDeleted = 0 AND isHidden = 0 LIMIT ")
                        .append("?")
                        .toString()
                    val allParams = paramCount + 1
                    val statement = RoomSQLiteQuery.acquire(
                        sql, allParams
                    )
                    var index = 1
                    for (day in days) {
                        statement.bindString(index, day)
                        index++
                    }
                    // Days are bound to indexes 1 through paramCount and the limit to the last
                    // index; for three days, the limit is bound at index 4.
                    statement.bindLong(allParams, limit.toLong())
                    // A change to any of these tables would make the Room flow emit again, but
                    // only its first emission is read below.
                    val table = arrayOf("subtasks", "alert", "events", "tasks")
                    val flowFactory = TaskQueryCallable2(db, statement, 16)
                    val scopedFlow =
                        CoroutinesRoom.createFlow(
                            (db.database as StructuredDatabase_Impl), true, table, flowFactory
                        )
                    val tasksFlow: Flow<List<Task>> = taskDatabase.shareFlow(scopedFlow)
                    val tasks = tasksFlow.first()
                    // Grouping runs on the executor's dispatcher and yields tasks keyed by date;
                    // each task is then mapped with its group's key.
                    val groupedTasks = withContext(flowScope.coroutineDispatcher) { AlertGrouper(days, tasks, flowScope).group() }
                    if (groupedTasks.isNotEmpty()) {
                        groupedTasks.entries.forEach {
                            val entryDate = it.key
                            val tasks = it.value
                            val chatGptTasks = tasks
                                .map {
                                    taskMapper.map(it, entryDate)
                                }
                            aiResultTasks.addAll(chatGptTasks)
                        }
                        // The range is reported only when grouping produced tasks, so a range with
                        // no scheduled tasks leaves it null.
                        responseRange = range
                    }
                }
                // If encoding fails, the response carries an empty string, no range, no inbox flag
                // and a count of zero, and everything gathered is discarded.
                try {
                    val taskString = json.encodeToString(ListSerializer(ChatGptResultTask.serializer()), aiResultTasks)
                    AiFunctionResponse(
                        response = taskString,
                        range = responseRange,
                        includesInbox = includesInbox,
                        count = aiResultTasks.size,
                        permissionOption = preferences.permissionOptionFlow().first()
                    )
                } catch (e: Exception) {
                    UiHelpers.logTestMessage("Error encoding tasks to JSON: $e")
                    AiFunctionResponse(
                        response = "",
                        range = null,
                        includesInbox = false,
                        count = 0,
                        permissionOption = preferences.permissionOptionFlow().first()
                    )
                }
            }

            else -> null
        }
    }
}
