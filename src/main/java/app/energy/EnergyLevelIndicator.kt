package app.energy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A day's energy under its date in the week strip (the tree's TimelineDay calls it with the day's
 * level as [totalPoints] and its tasks' points as [earnedPoints]; no body in any file): the points
 * taken of the day's level on [background], in the error colour once the tasks take more than the day
 * has; a tap opens the day's energy sheet. [isExpanded] pads it wider; the second flag (the tree passes
 * false) is not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EnergyLevelIndicator(
    isExpanded: Boolean,
    flag: Boolean,
    totalPoints: Int,
    earnedPoints: Int,
    background: Color,
    onClick: () -> Unit,
) {
    Text(
        "$earnedPoints/$totalPoints",
        Modifier.background(background, RoundedCornerShape(8.dp)).clickable(onClick = onClick)
            .padding(horizontal = if (isExpanded) 8.dp else 4.dp, vertical = 2.dp),
        color = if (earnedPoints > totalPoints) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelSmall,
    )
}
