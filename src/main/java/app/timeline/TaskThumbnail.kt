/*
 * A small display record for a task, with optional start and end times, color, symbol and
 * completion flag.
 */
package app.timeline

import app.theme.TaskColor
import planner.task.TaskSymbol
import org.joda.time.DateTime

data class TaskThumbnail(
    val id: String,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val color: TaskColor,
    val symbol: TaskSymbol,
    val isCompleted: Boolean,
)
