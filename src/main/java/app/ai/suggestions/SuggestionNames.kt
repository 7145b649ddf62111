package app.ai.suggestions

import planner.task.Task

/** The inbox flag under the name the AI planner's task labels use (taskTimeLabel). */
val Task.isInbox: Boolean get() = isInInbox
