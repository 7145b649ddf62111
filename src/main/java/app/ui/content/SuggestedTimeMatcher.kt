package app.ui.content

import app.alerts.AlertRepository
import app.alerts.RecurrenceMatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import planner.task.RecurringType

// app.alerts.RecurrenceMatcher as SuggestedTimeResolver calls it: by its own parameter names, run
// on the dispatcher of the recurrence helper (AlertRepository kind 0) it is given.

/**
 * The matcher for whether [day] falls on the series of [recurringType] that starts on
 * [recurringDay] and runs to [endDay] (inclusive), every [interval] days, weeks or months; a weekly
 * series only on [daysOfWeek] (0 Sunday to 6 Saturday).
 */
fun RecurrenceMatcher(
    recurringType: RecurringType,
    recurringDay: String,
    day: String,
    settings: AlertRepository,
    endDay: String,
    interval: Int,
    daysOfWeek: List<Int>,
): RecurrenceMatcher =
    app.alerts.RecurrenceMatcher(recurringType, recurringDay, day, settings, endDay, interval, ArrayList(daysOfWeek))

/** Whether the day matches, worked out on [dispatcher]. */
suspend operator fun RecurrenceMatcher.invoke(dispatcher: CoroutineDispatcher): Boolean =
    withContext(dispatcher) { matches() }

/** The dispatcher the recurrence helper's work runs on. */
val AlertRepository.dispatcher: CoroutineDispatcher get() = defaultDispatcher
