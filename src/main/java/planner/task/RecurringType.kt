package planner.task

/**
 * How a task repeats; value is the number stored locally and sent to the server.
 */
enum class RecurringType(val value: Int) {
    Once(0),
    Daily(1),
    Weekly(2),
    Monthly(3),
}
