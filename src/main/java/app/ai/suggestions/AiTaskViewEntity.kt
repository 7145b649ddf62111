/*
 * Pairs an AI-proposed task with optional time labels for its updated and original versions, and
 * builds a one-line time label from preformatted date and time strings and a duration. The label
 * format is chosen by checking all-day, then inbox, then the time flags, in that order.
 */
package app.ai.suggestions

import ai.planner.data.AiTask
import androidx.compose.runtime.Composable
import planner.task.Task

data class AiTaskViewEntity(
    val aiTask: AiTask,
    val updatedTaskTimeLabels: TaskTimeLabels?,
    val originalTaskTimeLabels: TaskTimeLabels?
) { companion object }

/**
 * Libellé horaire d'une tâche : journée entière, boîte de réception, ou plage avec sa durée
 */
@Composable
fun taskTimeLabel(
    task: Task,
    hasTime: Boolean,
    hasEndTime: Boolean,
    startDate: String,
    startTime: String,
    endDate: String,
    endTime: String,
    durationMinutes: Int
): String {
    val duration = formatDuration(durationMinutes)
    return when {
        task.isAllDay -> "$startDate \u2022 All Day"
        // Inbox shows a duration only when task.duration, not durationMinutes, is above 1.
        task.isInbox -> if (task.duration > 1) "$duration \u2022 Inbox" else "Inbox"
        hasTime && durationMinutes <= 1 -> "$startDate $startTime"
        hasTime && hasEndTime -> (
            if (startDate == endDate) "$startDate $startTime - $endTime"
            else "$startDate $startTime - $endDate $endTime"
        ) + " (" + duration + ")"
        hasTime && !hasEndTime -> "$startDate $startTime ($duration)"
        else -> ""
    }
}

@Composable
private fun formatDuration(minutes: Int): String =
    if (minutes > 60) {
        val hours = minutes / 60
        val rest = minutes % 60
        // 90 minutes gives "1h 30min" and 120 gives "2 h"; exactly 60 takes the else branch and
        // gives "60 min".
        if (rest > 0) "${hours}h ${rest}min" else "$hours h"
    } else {
        "$minutes min"
    }
