/*
 * Holds one immutable snapshot of a task in the editor, covering its timing, recurrence, subtasks,
 * alerts, notes and sync details. As a data class it compares by every constructor property and is
 * changed through copy, never by mutation.
 */
package app.ui.content

import app.compose.lambdas.DurationSliderTick
import app.tasks.TaskTitle
import app.theme.TaskColor
import galsalia.GalsaLiaViewEntity
import org.joda.time.DateTime
import org.joda.time.LocalTime
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.TaskDate
import planner.task.TaskSymbol
import planner.task.TaskType

/**
 * Only orderIndex, recurringEndDate, completedAt, modifiedAt, localTimeBundle,
 * assumeRemoteRevision, calendarDayIndex and alertSound may be null. recurringEndDatePlaceholder
 * always holds a date, even when recurringEndDate is null.
 */
data class EditorTaskViewEntity(
    val id: String,
    val isPremium: Boolean,
    val type: TaskType,
    val name: TaskTitle,
    val symbol: TaskSymbol,
    val isSymbolSet: Boolean,
    val startTime: LocalTime,
    val startDayOffset: Int,
    val endTime: LocalTime,
    val endDayOffset: Int,
    val startTimeText: String,
    val endTimeText: String,
    val intervals: List<app.wheelpicker.PickerInterval>,
    val day: TaskDate,
    val orderIndex: Int?,
    val duration: Int,
    val durationTick: DurationSliderTick,
    val color: TaskColor,
    val recurringType: RecurringType,
    val recurringDayOfMonth: Int,
    val recurringDaysOfWeek: List<WeekDay>,
    val recurringInterval: Int,
    val recurringStartDate: TaskDate,
    val recurringEndDate: TaskDate?,
    val recurringEndDatePlaceholder: TaskDate,
    val subtasks: List<EditorSubtaskViewEntity>,
    val notes: EditorNotesViewEntity,
    val isAllDay: Boolean,
    val isInInbox: Boolean,
    val createdAt: DateTime,
    val completedAt: DateTime?,
    val modifiedAt: DateTime?,
    val isDeleted: Boolean,
    val alerts: List<EditorTimeAlertViewEntity>,
    val galsaLia: GalsaLiaViewEntity,
    val localTimeBundle: LocalTimeBundle?,
    val showDayPicker: Boolean,
    val assumeRemoteRevision: String?,
    val replicationRevision: String,
    val calendarDayIndex: Int?,
    val isReminderDetached: Boolean,
    val isHidden: Boolean,
    val alertSound: String?,
    val events: List<EditorHistoryEventsViewEntity>,
    val metadata: RecordMetadata,
) {
    // This value is worked out from recurringType on each read, so every type except Once counts
    // as recurring. Because it is declared outside the constructor, it takes no part in equals,
    // hashCode or copy.
    val isRecurring: Boolean
        get() = recurringType != RecurringType.Once
}
