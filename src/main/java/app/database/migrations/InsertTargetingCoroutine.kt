/*
 * Persists a Task as either a recurring-task row or a one-off task row, choosing by isRecurring,
 * and returns the numeric result of the Room insert as a Long. Both branches turn the symbol and
 * colour into strings, store fields such as type and energyLevel through their value property, and
 * run inside a Room transaction on the subtask repository's database.
 */
package app.database.migrations

import androidx.room.CoroutinesRoom
import com.obvanex.database.StructuredDatabase_Impl
import app.db.entity.RecurringTaskEntity
import app.db.entity.TaskEntity
import app.notifications.flow.EventBus
import app.jobs.UiHelpers
import app.notifications3.DaoCallable
import symbols.symbolToString
import planner.task.Task
import planner.task.WeekdayEnum
import app.data.tasks.TaskDaoImpl as SubtaskRepository

/**
 * The execute result is cast to Number and widened with toLong, so any numeric result is accepted,
 * while null or a non-number throws ClassCastException.
 */
suspend fun insertTargeting(request: Task, store: EventBus): Long {
    // The cast happens before either branch, so a source that is not a TaskDaoImpl fails with
    // ClassCastException and nothing is written.
    val repo = store.source as SubtaskRepository
    // Recurring tasks keep their recurrence fields (type, interval, day of month, weekdays, start
    // and end day) but no order index, day, inbox flag or completion time; one-off tasks keep
    // those four instead.
    return if (request.isRecurring())
        // The weekday set becomes seven booleans in Monday-to-Sunday order; for a task repeating
        // on Monday and Friday only the first and fifth are true, and a null remote revision
        // becomes an empty string.
        with(request) {
            (CoroutinesRoom.execute(
                repo.database as StructuredDatabase_Impl, true,
                DaoCallable(
                    9,
                    repo,
                    RecurringTaskEntity(
                        id,
                        type.value,
                        title,
                        symbolToString(symbol),
                        isSymbolSet,
                        UiHelpers.colorToString(color),
                        start,
                        timezone,
                        duration,
                        isAllDay,
                        note,
                        recurringType.value,
                        interval,
                        dayOfMonth,
                        daysOfWeek.contains(WeekdayEnum.Monday),
                        daysOfWeek.contains(WeekdayEnum.Tuesday),
                        daysOfWeek.contains(WeekdayEnum.Wednesday),
                        daysOfWeek.contains(WeekdayEnum.Thursday),
                        daysOfWeek.contains(WeekdayEnum.Friday),
                        daysOfWeek.contains(WeekdayEnum.Saturday),
                        daysOfWeek.contains(WeekdayEnum.Sunday),
                        startDay,
                        endDay,
                        createdAt,
                        modifiedAt,
                        isSyncDeleted,
                        energyLevel.value,
                        modifiedAt,
                        assumeRemoteRevision.orEmpty(),
                        replicationRevision,
                        calendarDayIndex,
                        isReminderDetached,
                        isHidden,
                        alertSound,
                        metadata
                    )
                )
            ) as Number).toLong()
        }
    else
        with(request) {
            (CoroutinesRoom.execute(
                repo.database as StructuredDatabase_Impl, true,
                DaoCallable(
                    8,
                    repo,
                    TaskEntity(
                        id,
                        type.value,
                        title,
                        symbolToString(symbol),
                        isSymbolSet,
                        UiHelpers.colorToString(color),
                        start,
                        timezone,
                        duration,
                        orderIndex,
                        day,
                        isInInbox,
                        isAllDay,
                        note,
                        completedAt,
                        createdAt,
                        modifiedAt,
                        isSyncDeleted,
                        energyLevel.value,
                        modifiedAt,
                        assumeRemoteRevision.orEmpty(),
                        replicationRevision,
                        calendarDayIndex,
                        isReminderDetached,
                        isHidden,
                        alertSound,
                        metadata
                    )
                )
            ) as Number).toLong()
        }
}
