package app.planner.task

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import planner.task.TaskDate

/**
 * The editor dispatcher's name for a picked day as the editor shows it (a TaskDate): the date, its
 * start, the day key, the long and short date and the weekday, in the dispatcher's order.
 */
@Suppress("UNUSED_PARAMETER")
fun RecurringEndDate(
    date: DateTime,
    startOfDay: DateTime,
    day: String,
    longDate: String,
    shortDate: String,
    weekday: String,
): TaskDate = TaskDate(date, weekday, day, shortDate, DateTimeFormat.mediumDate().print(date), longDate)
