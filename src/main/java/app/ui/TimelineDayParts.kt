package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.timeline.TimelineTask
import galsalia.EnergyLevel

/*
 * Two pieces the tree's timeline day (app/flow2/TimelineWeekRow.kt) calls and no file holds, written
 * from its calls.
 */

/** The day-of-month's colour on a selected today, drawn on the primary colour. */
@Composable
fun selectedTodayTextColor(): Color = MaterialTheme.colorScheme.onPrimary

/**
 * A day's window of task cards under its date (the tree's `TasksThumbnails` entry for the day: the
 * [TimelineTask]s TaskWindowBuilder makes). Plainly, one small bar a card in time order, coloured by
 * its energy level (red draining to green energizing), the card at the window's centre ([TimelineTask.z]
 * 5) the tallest, ghosts (cards just outside the window) faint, a completed card dimmed; wider on an
 * expanded window.
 */
@Composable
fun TaskThumbnails(cards: List<TimelineTask>, isExpanded: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Bottom) {
        cards.forEach { card ->
            val color = when (card.status) {
                EnergyLevel.VeryDraining -> Color(0xFFC62828)
                EnergyLevel.Draining -> Color(0xFFEF6C00)
                EnergyLevel.Neutral -> Color(0xFF757575)
                EnergyLevel.Energizing -> Color(0xFF7CB342)
                EnergyLevel.VeryEnergizing -> Color(0xFF2E7D32)
            }
            val alpha = if (card.ghost) 0.3f else if (card.isCompleted) 0.5f else 1f
            Box(
                Modifier.size(if (isExpanded) 6.dp else 4.dp, (6 + 2 * card.z.coerceIn(0, 5)).dp)
                    .background(color.copy(alpha = alpha), RoundedCornerShape(2.dp)),
            )
        }
    }
}
