/*
 * Draws a small card whose single centered row holds an optional icon and an uppercased string
 * resource, both drawn in the given color.
 */
package app.ai.suggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Carte d'étiquette avec une icône facultative et un texte en majuscules
 */
@Composable
fun ResultLabelCard(
    icon: Int?,
    textResId: Int,
    color: Color
) {
    Card {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon drops both the icon and its 4 dp spacer, so the text is centered with no
            // leading gap.
            if (icon != null) {
                // With a null content description, accessibility services read only the label
                // text.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = color
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Locale.ROOT keeps uppercasing independent of the device locale, so, for example, a
            // Turkish locale does not turn "i" into a dotted capital I.
            Text(
                text = stringResource(textResId).uppercase(Locale.ROOT),
                color = color,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
