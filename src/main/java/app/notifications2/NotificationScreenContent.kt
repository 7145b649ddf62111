/*
 * Supplies three small pieces of the notifications screen, selected by kind: a string-resource
 * text, a 24 dp icon with a resource description, or a full-width explanatory paragraph.
 */
package app.notifications2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun NotificationScreenContent(kind: Int) {
    when (kind) {
        0 -> Text(stringResource(2131821097))
        // The icon's accessibility description comes from a string resource rather than a literal.
        1 -> Icon(
            painter = painterResource(2131230995),
            contentDescription = stringResource(2131820574),
            modifier = Modifier
                .size(24.dp),
        )
        else -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Every kind other than 0 or 1 renders this paragraph, which LazyNotificationSection
            // kind 0 places inside its card.
            Text(
                text = "Here you can see all notifications scheduled for today and tomorrow. A 🔔 icon indicates notifications that have been displayed. If a past notification is missing this icon, something may have gone wrong.",
                style = MaterialTheme.typography.k,
                color = MaterialTheme.colorScheme.q,
            )
        }
    }
}
