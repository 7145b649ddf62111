/*
 * Draws one tappable example suggestion as a fixed 250 by 65 dp card showing the item's icon and
 * title. Tapping hands the card's own item back through onClick. The enabled flag blocks clicks
 * and also greys the text and icon.
 */
package app.ai.suggestions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ExampleCard(
    modifier: Modifier = Modifier,
    example: ExampleItem,
    enabled: Boolean,
    onClick: (ExampleItem) -> Unit,
) {
    // When disabled, both text and icon switch to onSurfaceVariant, while the container stays
    // surface in either state, so only the content colours show that the card is disabled.
    val textColor =
        if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
    val iconColor =
        if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant

    Card(
        onClick = { onClick(example) },
        modifier = modifier.width(250.dp).height(65.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.surface,
            ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so it has a null content description; the title text beside
            // it carries the meaning for accessibility.
            Icon(painterResource(example.icon), contentDescription = null, tint = iconColor)
            Text(example.title, color = textColor)
        }
    }
}
