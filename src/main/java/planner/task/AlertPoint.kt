package planner.task

/**
 * A point an alert can be set to: [Start], [End] or an [Offset] in minutes.
 */
sealed class AlertPoint : Comparable<AlertPoint> {
    abstract fun label(): String
}
