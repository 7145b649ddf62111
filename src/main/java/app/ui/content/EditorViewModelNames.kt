package app.ui.content

import app.paywall3.SubscriptionManager
import app.sync.SyncRequest
import app.theme.TaskColor
import galsalia.EnergyLevel
import galsalia.GalsaLiaViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.notifications.alerts.observeDefaultAlertPoints
import org.joda.time.DateTime
import planner.task.TaskDate
import premium.sync.EntitlementSyncer

// The editor view model's names for fields of the build's classes. Each stands for the field that
// carries the same value.

/** The task's day (its TaskDate; `date.day` is the day key). */
val EditorTaskViewEntity.date: TaskDate get() = day

/** The first day of a recurring task's series. */
val EditorTaskViewEntity.startDate: TaskDate get() = recurringStartDate

/** The task's colour. */
val EditorTaskViewEntity.theme: TaskColor get() = color

/** The task's energy monitor entry. */
val EditorTaskViewEntity.energy: GalsaLiaViewEntity get() = galsaLia

/** Whether the energy monitor is on. */
val GalsaLiaViewEntity.label: Boolean get() = isEnabled

val GalsaLiaViewEntity.level: EnergyLevel get() = energyLevel

/** Whether the user has the premium subscription, as the subscription state changes. */
val SubscriptionManager.isPremium: Flow<Boolean> get() = stateFlow.map { it.isPro }.distinctUntilChanged()

/** The editor's task and subtask events go out through the entitlement syncer. */
internal suspend fun EntitlementSyncer.track(event: SyncRequest) = sync(event)

// The view model's names for the fields of EditorTaskViewEntity and EditorSubtaskViewEntity (the
// same places the package's action handler writes: ShowAsInbox sets orderIndex ?: 0 with the
// inbox flag, the end-time picker rebuilds localTimeBundle from (bundle, start, offset, day,
// duration)).

/** The order index an all-day (or inbox) task keeps; a timed task has none. */
val EditorTaskViewEntity.storedDuration: Int? get() = orderIndex

/** Whether the task sits in the inbox (a move in or out changes its date: a recurring one asks). */
val EditorTaskViewEntity.isDateChanged: Boolean get() = isInInbox

/** Whether the recurrence kept its stored type, so the day picker of the occurrence stays. */
val EditorTaskViewEntity.isRecurrenceUnchanged: Boolean get() = showDayPicker

/** The task's start and end as seen in the device's time zone, when the task has its own zone. */
val EditorTaskViewEntity.conflicts: LocalTimeBundle? get() = localTimeBundle

/** Whether the task is stored already (every write stamps modifiedAt); drafts have none. */
val EditorTaskViewEntity.isSaved: Boolean get() = modifiedAt != null

/** The start-slot intervals offered for the task's duration. */
val EditorTaskViewEntity.timeSlots: List<app.wheelpicker.PickerInterval> get() = intervals

/** entity.copy under the view model's names; a name left out keeps the field as it is. */
fun EditorTaskViewEntity.copy(
    id: String = this.id,
    startTime: org.joda.time.LocalTime = this.startTime,
    startDayOffset: Int = this.startDayOffset,
    endTime: org.joda.time.LocalTime = this.endTime,
    endDayOffset: Int = this.endDayOffset,
    startTimeText: String = this.startTimeText,
    endTimeText: String = this.endTimeText,
    timeSlots: List<app.wheelpicker.PickerInterval> = intervals,
    storedDuration: Int? = orderIndex,
    duration: Int = this.duration,
    durationTick: app.compose.lambdas.DurationSliderTick = this.durationTick,
    recurringType: planner.task.RecurringType = this.recurringType,
    startDate: TaskDate = recurringStartDate,
    subtasks: List<EditorSubtaskViewEntity> = this.subtasks,
    isAllDay: Boolean = this.isAllDay,
    isDateChanged: Boolean = isInInbox,
    alerts: List<EditorTimeAlertViewEntity> = this.alerts,
    energy: GalsaLiaViewEntity = galsaLia,
    conflicts: LocalTimeBundle? = localTimeBundle,
    isRecurrenceUnchanged: Boolean = showDayPicker,
): EditorTaskViewEntity = copy(
    id = id, startTime = startTime, startDayOffset = startDayOffset, endTime = endTime,
    endDayOffset = endDayOffset, startTimeText = startTimeText, endTimeText = endTimeText,
    intervals = timeSlots, orderIndex = storedDuration, duration = duration, durationTick = durationTick,
    recurringType = recurringType, recurringStartDate = startDate, subtasks = subtasks, isAllDay = isAllDay,
    isInInbox = isDateChanged, alerts = alerts, galsaLia = energy, localTimeBundle = conflicts,
    showDayPicker = isRecurrenceUnchanged,
)

/** Whether the subtask is checkable on its own (one-time tasks; a series' are per occurrence). */
val EditorSubtaskViewEntity.isOneTime: Boolean get() = enabled

/** The subtask's check box as the editor holds it. */
val EditorSubtaskViewEntity.isChecked get() = initialCheckedState

fun EditorSubtaskViewEntity.copy(isOneTime: Boolean): EditorSubtaskViewEntity = copy(enabled = isOneTime)

/** The name typed before the task exists. */
val Empty.text: String get() = taskName

/** A custom colour's id: its hex value, as the recent colours keep it. */
val app.theme.HexaTheme.id: String get() = value

/** The colour new tasks start with: the app's theme colour. */
fun app.prefs.UserPreferencesStore.themeId(): Flow<String> = observeThemeColor()

/** Keeps a custom colour among the recent colours. */
suspend fun app.prefs.UserPreferencesStore.addRecentTheme(id: String) {
    addRecentColor(id)
}

/** The alert points offered for a task: the default alerts (or their preset). */
val app.prefs.UserPreferencesStore.alertPresets: Flow<List<planner.task.AlertPoint>>
    get() = observeDefaultAlertPoints()

/** The symbol's icon resource (a task symbol pairs an id with it). */
val app.symbols.Symbol.color: String get() = resource

/** A start or end time with its day offset (the offset shown as an exponent, e.g. "1:00 AM¹"). */
fun app.datetime.TimeFormatter.formatTime(time: org.joda.time.LocalTime, dayOffset: Int): String =
    formatLocalTimeWithExponent(time, dayOffset)

/** The weekday's name in the current locale. */
fun app.datetime.TimeFormatter.formatWeekday(date: DateTime): String =
    date.dayOfWeek().getAsText(java.util.Locale.getDefault())

fun app.datetime.TimeFormatter.formatShortDate(date: DateTime): String = formatDateShort(date)

fun app.datetime.TimeFormatter.formatDate(date: DateTime): String = formatDateMedium(date)

fun app.datetime.TimeFormatter.formatLongDate(date: DateTime): String = formatDateCompact(date) // joda longDate(); formatDateLong prints shortTime()

/** A subtask's occurrence state under the editor's names. */
fun planner.task.SubtaskOccurrence.copy(completedAt: DateTime?, updatedAt: DateTime): planner.task.SubtaskOccurrence =
    copy(completedAt = completedAt, modifiedAt = updatedAt)
