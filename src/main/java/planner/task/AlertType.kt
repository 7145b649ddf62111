package planner.task

/**
 * What an alert is tied to: the task's start or end, an offset in minutes, or a time of day.
 */
enum class AlertType {
    Start,
    End,
    Offset,
    Time,
}
