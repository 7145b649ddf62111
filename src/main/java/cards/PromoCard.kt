/*
 * Builds one card by running the composables inside composer.call, so the caller's composer drives
 * them rather than an @Composable context. A column stacks an icon-and-description row above a
 * single text button, and each packed colour becomes a Color before use.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * A premium feature's card (app.premium.AlertItemContent kind 0, the all-day alerts): its icon and
 * description, which opens the feature's page ([onLearnMore]), and the button that offers Premium
 * ([onUpgrade]). Colours come packed. No file holds it; written from that caller.
 */
fun PromoCard(
    modifier: Modifier?,
    icon: Painter,
    iconColor: Long,
    upgradeText: String,
    textColor: Long,
    description: AnnotatedString,
    onUpgrade: () -> Unit,
    onLearnMore: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.call {
    // A null modifier falls back to a bare Modifier, and the full width and the 16 by 8 dp padding
    // are always added after whatever the caller passed.
    Card(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // toULong keeps the packed bits unchanged, which is the raw form Color's
                // constructor takes.
                Icon(icon, contentDescription = null, tint = Color(iconColor.toULong()), modifier = Modifier.size(24.dp))
                // weight(1f) gives the description the width left after the 24 dp icon and the 12
                // dp gap, so only the text, not the icon, is tappable.
                Text(description, Modifier.weight(1f).clickable(onClick = onLearnMore))
            }
            TextButton(onClick = onUpgrade) { Text(upgradeText, color = Color(textColor.toULong())) }
        }
    }
}
