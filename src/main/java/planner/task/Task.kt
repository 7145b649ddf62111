/*
 * Immutable task record holding schedule, recurrence, alert and subtask data, with NamedSource
 * revision getters for sync. Edits happen by copying: touch() returns a copy stamped with a UTC
 * modifiedAt and a new replication revision. Start is bucketed against 0 and 24, and compareTo
 * places all-day tasks first, then timed tasks by start and duration.
 */
package planner.task

import app.flow2.NamedSource
import app.flow2.newVersionedId
import app.theme.TaskColor
import galsalia.EnergyLevel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class Task(
   val id: String,
   val createdAt: DateTime,
   val modifiedAt: DateTime?,
   val isSyncDeleted: Boolean,
   private val assumeRemoteRevision: String?,
   private val replicationRevision: String,

   val type: TaskType,
   val title: String,
   val symbol: TaskSymbol,
   val isSymbolSet: Boolean,
   val start: Float,
   val orderIndex: Int?,
   val duration: Int,
   val day: String,
   val isInInbox: Boolean,

   val isAllDay: Boolean,
   val note: String,
   val color: TaskColor,
   val recurringType: RecurringType,
   val interval: Int,
   val startDay: String,
   val endDay: String,
   val dayOfMonth: Int,
   val daysOfWeek: List<DayOfWeek>,
   val completedAt: DateTime?,
   val isDetached: Boolean,
   val alerts: List<AlertPoint>,
   val energyLevel: EnergyLevel,
   val timezone: String?,
   val calendarDayIndex: Int?,
   val isReminderDetached: Boolean,
   val isHidden: Boolean,
   val alertSound: String?,

   // Subtasks data
   val subtasks: List<SubtaskWithOccurrences>,
   val events: List<TaskEvent>,
   val occurrences: List<TaskOccurrence>,
   val metadata: RecordMetadata,
) : NamedSource, Comparable<Task> {


   fun hasCompletedAt(): Boolean {
      return completedAt != null
   }

   fun isRecurring(): Boolean {
      return recurringType != RecurringType.Once
   }

   override fun getAssumeRemoteRevision(): String? {
      return this.assumeRemoteRevision
   }

   override fun getReplicationRevision(): String {
      return this.replicationRevision
   }

   /**
    * The receiver is not changed, so callers must keep the returned Task.
    */
   fun touch(): Task {
      return this.copy(
         modifiedAt = DateTime.now(DateTimeZone.UTC),
         replicationRevision = this.newVersionedId()
      )
   }

   /**
    * Maps start to -1, 0 or 1: start -0.5 gives -1, 23.9 gives 0, and exactly 24.0 gives 1 because
    * the upper check is inclusive.
    */
   fun getStartBucket(): Int {
      return if (this.isStartBeforeDay()) {
         -1 // before day
      } else if (this.isStartBeyondDay()) {
         1 // beyond day
      } else {
         0
      }
   }

   fun isStartBeyondDay(): Boolean {
      return start >= 24f
   }

   fun isStartBeforeDay(): Boolean {
      return start < 0f
   }

   override fun compareTo(other: Task): Int {
      return if (isAllDay && other.isAllDay) {
         // compare by order index, highest first
         if (orderIndex != null && other.orderIndex != null) {
            // Arguments are swapped so a larger orderIndex sorts earlier; if either index is null
            // the pair counts as equal.
            other.orderIndex.compareTo(orderIndex)
         } else {
            0
         }
      } else if (isAllDay && !other.isAllDay) {
         -1
      } else if (!isAllDay && other.isAllDay) {
         1
      } else if (start != other.start) {
         // Ties on start break by shorter duration first: start 9.0 with duration 30 sorts before
         // start 9.0 with duration 60.
         start.compareTo(other.start)
      } else if (duration < other.duration) {
         -1
      } else if (duration > other.duration) {
         1
      } else {
         0
      }
   }
}
