package ai.planner.data

import app.report.DispatchingExecutor
import app.theme.TaskColor

/** The proposal [result] as the task it would save, in the planner's [theme] colour, under its id. */
suspend fun DispatchingExecutor.mapTaskResult(result: ChatGptResultTask, theme: TaskColor): Pair<String, AiTask> {
    val (id, task) = toEventRecord(result, theme)
    return Pair(id ?: task.id, task)
}

/** A stored task as the planner is shown it (the schedule; [date] null for an inbox listing): the tree's toPayload. */
fun chatgpt.ChatGptTaskMapper.map(task: planner.task.Task, date: String?): ChatGptResultTask = toPayload(task, date)

/** The dispatcher the schedule grouper's helper groups on (its holder). */
val DispatchingExecutor.coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher get() = holder as kotlinx.coroutines.CoroutineDispatcher
