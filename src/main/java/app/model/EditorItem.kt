@file:JvmName("EditorItems")

package app.model

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import planner.task.TaskDate

/*
 * The names under which the editor's repeat-dates section (app.ui2.EditorBottomSheetContent) and its date
 * button's click (app.ui2.ActionLambda kind 0) take a day of the edited task: the state's TaskDate (the repeat's
 * start, its end, the end's placeholder).
 */

/** A day of the edited task, as the editor's date section takes it. */
typealias EditorItem = TaskDate

/** The same, as the date button's click reads its time. */
typealias TimedEntry = TaskDate

/** The day as a time: its parsed date, else its day key ("yyyy-MM-dd") at the start of the day. */
val TaskDate.time: DateTime get() = date ?: LocalDate.parse(day).toDateTimeAtStartOfDay()

/** The day's millis as the date picker takes them: its UTC midnight. */
fun DateTime.toMillis(): Long = LocalDate(this).toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
