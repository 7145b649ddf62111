package app.timeline

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.notifications.alerts.AlertScheduler
import app.prefs.PreferenceFlowMapper2
import app.prefs.TaggedFlow
import app.prefs.UserPreferencesStore
import app.sync.SyncRequest
import details.EventDetails
import format.toDateKey
import galsalia.DailyEnergyLevel
import kotlinx.coroutines.CoroutineScope
import dispatching.DispatchingExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import planner.task.DeleteAnswer
import premium.sync.EntitlementSyncer
import kotlin.coroutines.Continuation

/*
 * The R8 lambdas and names TimelineViewModel uses, written from it (each takes the view model and
 * R8's kind, as the decompiled calls pass them; the continuation argument is R8's and unused).
 */

/** Reads the view model's state for snapshotFlow: the tree's [ActionsLambda] (3 the loading flag, 4 and 5 the selected day). */
@Suppress("UNCHECKED_CAST")
fun ViewModelStateReader(viewModel: TimelineViewModel, kind: Int): () -> Any? = ActionsLambda(viewModel, kind) as () -> Any?

/**
 * transformLatest steps: 0 and 2 hand on the selected day the reader gives; 1 turns a day into
 * its timeline rows, again whenever the stored tasks change.
 */
@Suppress("UNCHECKED_CAST")
fun LatestFlowMapper(
    continuation: Continuation<*>?,
    viewModel: TimelineViewModel,
    kind: Int,
): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    when (kind) {
        // flatMapLatest's step, as the tree's observeTimelineFlow (ObserveTasksCoroutine) runs it
        1 -> emitAll(HomeViewModel(viewModel).timelineFlowFor(value as DateTime))
        else -> emit(value)
    }
}

/**
 * The day's rows: its timed tasks, each followed by the gap to the next. A one-off task is on its
 * day; a recurring series on each day the recurrence helper in [TimelineViewModel.clockProvider]
 * matches, as it stands on that day. With them the points the day's tasks take, in the rows' order,
 * by the tree's ColumnHeightLambda.
 */
internal suspend fun TimelineViewModel.dayRows(day: String, tasks: List<planner.task.Task>): Pair<List<TimelineItem>, Int> {
    val dayTasks = tasksOn(day, tasks)
    val rows = GroupTasksByDay(mapOf(day to dayTasks), eventMapper)()[day].orEmpty()
    val byId = dayTasks.associateBy { it.id }
    val inOrder = rows.mapNotNull { row -> (row as? TimedTask)?.let { byId[it.viewEntity.id] } }
    @Suppress("UNCHECKED_CAST")
    val heights = (ColumnHeightLambda(mapOf(day to inOrder), null) as suspend (CoroutineScope?) -> Map<String, Int>)(null)
    return rows to (heights[day] ?: 0)
}

/** The tasks on [day], as they stand on it (a recurring series' occurrence), neither in the inbox, hidden nor sync-deleted. */
internal suspend fun TimelineViewModel.tasksOn(day: String, tasks: List<planner.task.Task>): List<planner.task.Task> =
    tasks.mapNotNull { DispatchingExecutor.resolve(clockProvider, it, day) }
        .filter { !it.isInInbox && !it.isSyncDeleted && !it.isHidden }

/** The loading flag and the cached survey as the timeline's events state. */
fun EventsCombiner(
    viewModel: TimelineViewModel,
    continuation: Continuation<*>?,
): suspend (Any?, Any?) -> TimelineEventsState = { loading, survey ->
    TimelineEvents(loading as Boolean, survey as app.survey.SurveyEntity?)
}

/**
 * The day's rows and their points with the layout, the energy monitor flag and the day's energy level,
 * and the timeline of its week (the strip), built by the tree's [EnergyPointsLoader] over the stored tasks.
 */
@Suppress("UNCHECKED_CAST")
fun TimelineCombiner(
    viewModel: TimelineViewModel,
    continuation: Continuation<*>?,
): suspend (Any?, Any?, Boolean, Set<DailyEnergyLevel>) -> TimelineDayState = { rows, layout, energyMonitor, levels ->
    val (day, dayRows, tasks) = rows as Triple<String, Pair<List<TimelineItem>, Int>, List<planner.task.Task>>
    val selected = LocalDate.parse(day).toDateTimeAtStartOfDay()
    val week = viewModel.weekDays(selected).days.map { it.day }
    val timelineLayout = planner.task.TimelineLayout.entries.firstOrNull { it.name == layout } ?: planner.task.TimelineLayout.Full
    TimelineDay(
        day, dayRows.first, layout as String, energyMonitor, energyLevelOn(levels, LocalDate.parse(day)), dayRows.second,
        EnergyPointsLoader(viewModel)(TimelineInput(TimelineDays(selected, week, week.toSet()), tasks), timelineLayout, energyMonitor, levels),
    )
}

/** The level of the entry whose bounds hold [day] (the latest start first); 20 when none does. */
internal fun energyLevelOn(levels: Set<DailyEnergyLevel>, day: LocalDate): Int = levels.ofDate(day)?.energyLevel ?: 20

/** Clears the loading flag once the first day is loaded, then follows the timeline's navigation events. */
fun InitialLoad(viewModel: TimelineViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.timelineState.first { it is TimelineDay }
    viewModel.loadingState.value = false
    viewModel.collectTimelineFlow(this)
}

/** A survey the user dismissed leaves the timeline's card. */
fun EventDetailsHandler(
    details: EventDetails,
    viewModel: TimelineViewModel,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (details.dismissed && viewModel.responseCache.cached.value?.identifier == details.identifier) {
        viewModel.responseCache.cacheSurvey(null)
    }
}

/** The task sheet's two-argument actions: the tree's [timelineActionHandler] (1 deletes the task with the answer, 2 sets its completion). */
fun SheetActionHandler(viewModel: TimelineViewModel, mode: Int): TaggedInput = timelineActionHandler(viewModel, mode)

/** The task sheet's name for its two-argument actions. */
typealias TaggedInput = ViewActionHandler

/** The preference store's DataStore under the timeline's name. */
val UserPreferencesStore.store: DataStore<Preferences> get() = userPreferences

fun DataStore<Preferences>.data(): Flow<Preferences> = data

/** Whether the energy monitor is on (the timeline's energy levels show only then). */
fun UserPreferencesStore.settings(): Flow<Boolean> = observeGalsaLia()

/** The daily energy levels, parsed as the store's mapper parses them. */
@Suppress("UNCHECKED_CAST")
fun UserPreferencesStore.dayEntries(): Flow<Set<DailyEnergyLevel>> = flow {
    val downstream = this as FlowCollector<Any?>
    TaggedFlow(userPreferences.data, this@dayEntries, 4).collect(PreferenceFlowMapper2(downstream, this@dayEntries, 7))
}

suspend fun UserPreferencesStore.saveDayEntries(entries: Set<DailyEnergyLevel>) {
    saveAlertDates(entries)
}

/** Takes a task's pending reminders off (every alert of the task is cancelled, as saveAlert does). */
suspend fun AlertScheduler.cancelForTask(taskId: String) = scheduleTaskAlerts(taskId)

/** Sends an analytics event. */
suspend fun EntitlementSyncer.track(event: SyncRequest) = sync(event)

/** The week strip's days, Monday to Sunday around [selected]. */
internal fun TimelineViewModel.weekDays(selected: DateTime): TimelineWeek {
    val monday = selected.withDayOfWeek(1)
    val days = (0 until 7).map { offset ->
        val day = monday.plusDays(offset)
        WeekDayViewEntity(
            toDateKey(day),
            DateTimeFormat.forPattern("EEE").print(day),
            day.dayOfMonth.toString(),
            // the day items' date text as the tree's EnergyPointsLoader makes it (formatDateCompact is
            // joda's long date; formatDateLong, by its invented name, prints the time)
            dateTimeProvider.formatDateCompact(day),
        )
    }
    return TimelineWeek(toDateKey(selected), days)
}
