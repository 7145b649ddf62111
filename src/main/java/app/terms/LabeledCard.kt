/*
 * Draws a padded column with three parts. First is a header row with a tinted icon and a bold
 * title filling the free width; when badge is non-null, the subtitle text sits at the row's end.
 * Next come the annotated label text and a full-width rounded button whose content is produced by
 * ComposableSlot(subtitleRes, 1). contentColor drives both the icon tint and the button fill. The
 * caller's modifier reaches only the button, not the outer column.
 */
package app.terms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.premium.ComposableSlot

// Card body: icon and title row, optional subtitle, description text and a full-width button.
class LabeledCard(
    private val label: AnnotatedString,
    private val modifier: Modifier,
    private val contentColor: Color,
    private val onClick: () -> Unit,
    private val iconRes: Int,
    private val textRes: Int,
    private val badge: Boolean?,
    private val subtitle: String,
    private val subtitleRes: Int,
) {
    @Composable
    operator fun invoke() {
        // The outer column gets a fixed 16.dp padding rather than the caller's modifier.
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 18.dp icon is tinted with contentColor, the same color as the button, and
                // keeps a 16.dp gap before the title.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(18.dp),
                    tint = contentColor
                )
                // weight(1f) gives the title all space left after the icon and the optional badge
                // text, which pushes that text to the row's right edge. The explicit 16.sp size
                // and bold weight take precedence over those values in bodyMedium.
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Only the nullness of badge is checked, so true and false both show the subtitle
                // text.
                if (badge != null) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Passing an AnnotatedString keeps any spans in label. The 16.dp vertical padding
            // spaces it from both the header row and the button.
            Text(
                text = label,
                modifier = Modifier.padding(vertical = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The caller's modifier comes first and fillMaxWidth is chained after it. The disabled
            // fill is contentColor at half alpha, so an opaque color shows at 50% opacity.
            Button(
                onClick = onClick, modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = contentColor,
                    disabledContainerColor = contentColor.copy(alpha = 0.5f)
                )
            ) {
                // Receives the Button's RowScope as this, so the slot's content is laid out inside
                // the button's row.
                ComposableSlot(subtitleRes, 1).invoke(this)
            }
        }
    }

}
