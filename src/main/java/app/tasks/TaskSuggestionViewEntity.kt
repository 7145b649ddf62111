/*
 * Immutable value holding what a task suggestion shows: id, title, symbol, color, duration, an
 * optional start time with ready-made time texts, day, inbox flag and energy level.
 */
package app.tasks

import galsalia.EnergyLevel
import app.theme.TaskColor
import org.joda.time.LocalTime
import planner.task.TaskSymbol
import title.TaskTitle

data class TaskSuggestionViewEntity(
    val id: String,
    val title: TaskTitle,
    val symbol: TaskSymbol,
    val durationInMinutes: Int,
    val startTime: LocalTime?,
    val startTimeText: String?,
    val endTimeText: String?,
    val day: String,
    val color: TaskColor,
    val isInInbox: Boolean,
    val energyLevel: EnergyLevel
)
