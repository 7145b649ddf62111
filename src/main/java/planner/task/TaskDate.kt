package planner.task

import org.joda.time.DateTime

/**
 * A day as the task editor shows it: the parsed date with its display forms, each formatted from
 * that one date (weekday, the stored day key "yyyy-MM-dd", short, medium and long date). Written
 * from the editor, which builds it positionally in this order and reads the day key (also as dateString).
 */
data class TaskDate(
    val date: DateTime?,
    val weekday: String,
    val day: String,
    val shortDate: String,
    val mediumDate: String,
    val longDate: String,
)
