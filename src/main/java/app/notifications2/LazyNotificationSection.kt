/*
 * Renders one of six fixed lazy-list items chosen by kind: an intro card, headers for today and
 * tomorrow, and an empty-state message for each day.
 */
package app.notifications2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.SectionHeader

@Composable
internal fun LazyItemScope.LazyNotificationSection(kind: Int) {
    when (kind) {
        // Kind 0 wraps the explanatory paragraph (NotificationScreenContent kind 2) in a rounded,
        // full-width card with 16 dp vertical padding.
        0 -> Surface(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.p,
        ) {
            NotificationScreenContent(2)
        }

        // Empty item
        1 -> Unit

        // Kinds 2 to 5 alternate header and empty message: 2 and 4 are headers, while 3 and every
        // unmatched value (5, negatives, 6 and up) give the today and tomorrow empty texts.
        2 -> SectionHeader(null, "Notifications for today")

        3 -> Text(
            text = "No notifications scheduled for today.",
            style = MaterialTheme.typography.k,
            color = MaterialTheme.colorScheme.q,
            modifier = Modifier
                .padding(16.dp),
        )

        4 -> SectionHeader(null, "Notifications for tomorrow")

        else -> Text(
            text = "No notifications scheduled for tomorrow.",
            style = MaterialTheme.typography.k,
            color = MaterialTheme.colorScheme.q,
            modifier = Modifier
                .padding(16.dp),
        )
    }
}
