/*
 * Draws an information card through the caller's composer: a full-width card holding a column with
 * an icon-and-title row, a description that calls onLink when tapped, an optional subtitle line,
 * and a text button that calls onAction. The resource ids are resolved at composition, so each
 * must name a drawable or string as used.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * An information card (app.premium.AlertItemContent kind 1): its icon and title, the description,
 * which opens the matter's page ([onLink]), an optional line below it, and the action button
 * ([onAction]). The ids are the caller's resources. No file holds it; written from that caller.
 */
fun InfoCard(
    modifier: Modifier?,
    iconRes: Int,
    iconColor: Color,
    titleRes: Int,
    descriptionRes: Int,
    actionRes: Int,
    subtitle: String?,
    onAction: () -> Unit,
    onLink: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.call {
    // A null modifier falls back to a bare Modifier; padding comes after fillMaxWidth, so the card
    // spans the width less 16 dp on each side.
    Card(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The icon has no content description because the title beside it names the card.
                Icon(painterResource(iconRes), contentDescription = null, tint = iconColor, modifier = Modifier.size(24.dp))
                Text(stringResource(titleRes), style = MaterialTheme.typography.titleSmall)
            }
            // Only the description opens the matter's page; the rest of the card takes no taps.
            Text(stringResource(descriptionRes), Modifier.clickable(onClick = onLink), style = MaterialTheme.typography.bodyMedium)
            // An empty but non-null subtitle still adds a line and its 8 dp gap.
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onAction) { Text(stringResource(actionRes)) }
        }
    }
}
