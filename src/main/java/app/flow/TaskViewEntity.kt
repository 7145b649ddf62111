/*
 * A display model for one inbox task, with completion derived from its timestamp and a composable
 * duration label.
 */
package app.flow

import androidx.compose.runtime.Composable
import app.theme.TaskColor
import app.timeline.SubtaskViewEntity
import galsalia.GalsaLiaViewEntity
import org.joda.time.DateTime
import planner.task.TaskSymbol
import planner.task.TaskType

data class InboxTaskViewEntity(
    val id: String,
    val title: String,
    val type: TaskType,
    val symbol: TaskSymbol,
    val duration: Int,
    val orderIndex: Int?,
    val note: String,
    val color: TaskColor,
    val subtasks: List<SubtaskViewEntity>,
    val completedAt: DateTime?,
    val modifiedAt: DateTime?,
    val galsaLia: GalsaLiaViewEntity,
    val hasEvents: Boolean
) {
    /**
     * Completion has no separate flag; it holds exactly when completedAt is set.
     */
    val isCompleted: Boolean
        get() = completedAt != null

    val formatDuration: String
        @Composable
        get() {
            val duration = duration
            // Only values above 60 switch to hours: 60 gives "60 min", 135 gives "2 h 15 min" and
            // 120 gives "2 h".
            return if (duration > 60) {
                val hours = duration / 60
                val minutes = duration % 60
                if (minutes > 0) {
                    "$hours h $minutes min"
                } else {
                    "$hours h"
                }
            } else {
                "$duration min"
            }
        }
}
