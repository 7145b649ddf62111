/*
 * Shows a tappable hint card with a coloured title line over a body-text subtitle, filling the
 * width with a 16 dp inset at each side.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A hint: its [title] in [color] over its [subtitle]; a tap runs [onClick]. Written from ScheduleItemContent's call. */
@Composable
fun HintCard(modifier: Modifier, title: String, color: Color, subtitle: String, onClick: () -> Any?) {
    // The lambda drops onClick's result so it fits Card's Unit callback. The padding comes after
    // fillMaxWidth, so the card is inset inside the full width.
    Card(onClick = { onClick() }, modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = color, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
