package app.alerts

import app.ui7.findByNameOrSymbol
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import planner.task.AlertType
import planner.task.RecurringType
import planner.task.Task
import planner.task.TaskAlert

/*
 * AlertRepository is the R8-merged class c7.b_2. The DI graph builds it as (idGenerator,
 * dispatcher), the alerts' mapper, and as (dispatcher, kind): kind 0 the recurrence helper
 * (occursOn, findMatchingEvent below, around RecurrenceMatcher), kind 1 the premium check
 * (isServiceAvailable). Written from the callers of those shapes.
 */

/**
 * The graph's `AlertRepository(dispatcher, kind)`. The kind told R8's merged class which of its
 * parts an instance serves; here each part has members of its own, so every kind is the same
 * instance on [dispatcher].
 */
@Suppress("UNUSED_PARAMETER")
fun AlertRepository(dispatcher: CoroutineDispatcher, kind: Int): AlertRepository = AlertRepository(dispatcher)

/**
 * Kind 0: whether [date] falls on the series of [recurringType] that starts on [startDate] and
 * runs to [until] (inclusive), every [interval] days, weeks or months; a weekly series only on
 * [weekdays] (0 Sunday to 6 Saturday). The RecurrenceMatcher runs on the dispatcher (the
 * schedule's `matcher.occursOn(...)` in app/report/DispatchingExecutor.findMatchingEvent).
 */
suspend fun AlertRepository.occursOn(
    recurringType: RecurringType,
    startDate: String,
    date: String,
    until: String,
    interval: Int,
    weekdays: List<Int>,
): Boolean = withContext(defaultDispatcher) {
    RecurrenceMatcher(recurringType, startDate, date, this@occursOn, until, interval, ArrayList(weekdays)).matches()
}

/**
 * Kind 0: [task] as it stands on [date], or null when it is not on that day: the tree's
 * app.report.DispatchingExecutor.findMatchingEvent over this helper.
 */
suspend fun AlertRepository.findMatchingEvent(task: Task, date: String): Task? =
    app.report.DispatchingExecutor.findMatchingEvent(app.report.DispatchingExecutor(this, defaultDispatcher), task, date)

/** The mapper's name for an alert's type (`local.task.id2`): the type it is sent under. */
val TaskAlert.task: AlertType get() = type

/** The text an alert type is sent under in AlertDto.type, its name (as the sync's TaskTable sends it). */
val AlertType.id2: String get() = name

/** The alert type AlertDto.type names (by name or lower-case key). */
fun String.findByNameOrSymbol(): AlertType = findByNameOrSymbol(this)

/** A new random id for an alert made from its remote form. */
fun app.ids.IdGenerator.Companion.generate(): String = app.ids.IdGenerator().newId()
