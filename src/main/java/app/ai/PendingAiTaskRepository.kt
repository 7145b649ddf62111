package app.ai

import app.database.migrations.StateHolder
import planner.task.Task

/** The editor's name for the AI planner's pending-task holder (the DI graph's StateHolder, l6.d_2). */
typealias PendingAiTaskRepository = StateHolder

/** The task the AI planner left for the editor to open (null once it is taken). */
var StateHolder.pendingTask: Task?
    get() = session
    set(value) {
        session = value
    }

/** Tells the AI planner that the editor created [task]: its state flow emits the task. */
@Suppress("UNCHECKED_CAST")
fun StateHolder.onTaskCreated(task: Task) {
    (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Task?>).value = task
}
