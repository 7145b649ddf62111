/*
 * Draws one scheduled notification as a row: an optional fired icon, then title, body and a "time
 * | label" line. A divider follows unless the item is hidden or compact, and the caller sets the
 * text block's bottom padding through spacing.
 */
package app.notifications2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notifications3.NotificationStatus

internal class NotificationItemContent(
    private val hidden: Boolean,
    private val compact: Boolean,
    private val notification: ScheduledNotificationViewEntity,
    private val spacing: Float
) {

    @Composable
    operator fun invoke() {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only Fired notifications get the icon; for other statuses the text column starts
                // at the row edge, because its own start padding is 0 dp and each text line is
                // indented only by its 16 dp horizontal padding.
                if (notification.status == NotificationStatus.Fired) {
                    Icon(painter = painterResource(2131232895), contentDescription = "", modifier = Modifier.padding(start = 16.dp).size(24.dp), tint = MaterialTheme.colorScheme.a)
                }
                Column(modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = spacing.dp)) {
                    Text(text = notification.title, style = MaterialTheme.typography.i, color = MaterialTheme.colorScheme.q, modifier = Modifier.padding(horizontal = 16.dp))
                    Text(text = notification.body, style = MaterialTheme.typography.k, color = MaterialTheme.colorScheme.q, fontSize = 16.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                    // Joins time and label with a literal " | ", so time "09:00" and label "Water"
                    // give "09:00 | Water".
                    Text(text = notification.time + " | " + notification.label, style = MaterialTheme.typography.l, color = MaterialTheme.colorScheme.s, modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
            // The divider appears only when both flags are false; setting either one removes it.
            if (!hidden && !compact) {
                HorizontalDivider(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), color = MaterialTheme.colorScheme.s)
            }
        }
    }
}
