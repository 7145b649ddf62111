package app.timeline

import galsalia.GalsaLiaViewEntity
import planner.task.TaskSymbol
import planner.task.TaskType
import app.theme.TaskColor
import androidx.compose.runtime.Composable
import org.joda.time.DateTime
import title.TaskTitle

data class TimelineTaskViewEntity(

    val id: String,

    val title: TaskTitle,

    val type: TaskType,

    val symbol: TaskSymbol,

    val startTime: DateTime,
    val startTimeText: String,
    val endTime: DateTime,
    val endTimeText: String,
    val shortDate: String,
    val longDate: String,

    val duration: Int,

    val day: String,

    val orderIndex: Int?,

    val isInInbox: Boolean,

    val isAllDay: Boolean,

    val note: String,

    val color: TaskColor,

    val subtasks: List<TaskSubtaskViewEntity>,

    val isInProgress: Boolean,

    val percentageToFinish: Float,

    val showStartTime: Boolean,

    val showEndTime: Boolean,

    val showCurrentTime: Boolean,

    val currentTime: DateTime,

    val currentTimeText: String,

    val isRecurring: Boolean,

    val completedAt: DateTime?,

    val modifiedAt: DateTime?,

    val isFirstInTimeline: Boolean,

    val isLastInTimeline: Boolean,

    val galsaLia: GalsaLiaViewEntity,

    val hasEvents: Boolean,

    // Optional
    val timezoneBundle: TimezoneBundle?,

    val overlapGroup: TaskOverlapGroup?
) {

    /**
     * A task counts as done exactly when it has a completion time.
     */
    val isCompleted: Boolean get() = completedAt != null

    /** The task's id, under the name the view model, the gap factory and the onboarding read. */
    val taskId: String get() = id

    // The ⁻¹ and ⁺¹ markers are removed whenever a suffix is appended
    @Composable
    fun buildLabel(suffix: String = ""): String {
        var startTimeTextLocal = startTimeText
        var durationTextLocal = endTimeText
        // A duration of one minute or less gets no end time or length, so the label is just the
        // start time plus the suffix.
        if (duration <= 1) {
            if (suffix.isNotEmpty()) {
                // Any suffix drops the ⁻¹ and ⁺¹ markers, so the suffix text sits right after the
                // time.
                startTimeTextLocal = startTimeTextLocal.replace("⁻¹", "").replace("⁺¹", "")
            }

            startTimeTextLocal += suffix
        } else {
            if (suffix.isNotEmpty()) {
                startTimeTextLocal = startTimeTextLocal.replace("⁻¹", "").replace("⁺¹", "")
                // The end time loses its markers too, but the suffix is added only after it, not
                // after the start time.
                durationTextLocal = durationTextLocal.replace("⁻¹", "").replace("⁺¹", "")
            }

            durationTextLocal += suffix

            val durationLocal: String
            if (duration < 60) {
                durationLocal = "${duration}m"
            } else if (duration == 60) {
                durationLocal = "1h"
            } else {
                // Whole hours and leftover minutes, e.g. 135 gives "2h 15m" and 120 gives "2h".
                val hours = duration / 60
                val minutes = duration % 60
                durationLocal = if (minutes > 0) {
                    "${hours}h ${minutes}m"
                } else {
                    "${hours}h"
                }
            }

            // Builds the label as start, end and length, e.g. "9:00 - 10:30 (1h 30m)".
            startTimeTextLocal = "$startTimeTextLocal - $durationTextLocal ($durationLocal)"
        }
        return startTimeTextLocal
    }

    companion object {
        /**
         * Java's form of [copy] for the two completion fields, under the name the tree's
         * TaskUpdateLambda calls: a field whose bit in [mask] is clear (completedAt bit 26,
         * modifiedAt bit 27) takes the passed value, every other field is kept.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyCompletion(task: TimelineTaskViewEntity, unused: Any?, completedAt: DateTime?, modifiedAt: DateTime?, mask: Int) =
            task.copy(
                completedAt = if (mask and (1 shl 26) == 0) completedAt else task.completedAt,
                modifiedAt = if (mask and (1 shl 27) == 0) modifiedAt else task.modifiedAt
            )
    }
}
