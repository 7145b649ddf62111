package planner.task

/**
 * A group of tasks, as app.ai.suggestions.MultiArgInvoker kind 8 and ListInvoker kinds 5 and 6 hand it to the editor's panels and list. No file reads a member of it,
 * so it holds none.
 */
class TaskGroup
