/*
 * Lays out one card row: a 24dp leading icon, a title that takes the free width, then an optional
 * subtitle and an optional 18dp icon at the end. Each optional piece is drawn only when both its
 * content and its colour are non-null, so passing just one of the pair hides it.
 */
package app.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All content, colours and weight come from the caller; a null fontWeight leaves the weight from
 * bodyLarge in place.
 */
@Composable
fun DailyEnergyCardContent(
    modifier: Modifier,
    icon: Painter,
    title: String,
    iconTint: Color,
    textColor: Color,
    fontWeight: FontWeight?,
    subtitle: String?,
    subtitleColor: Color?,
    secondaryIcon: Painter?,
    secondaryColor: Color?,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = icon,
            contentDescription = title,
            modifier = Modifier.size(24.dp),
            tint = iconTint
        )
        // weight(1f) lets the title absorb the spare width, which pushes the subtitle and
        // secondary icon to the row's end.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = fontWeight,
            style = MaterialTheme.typography.bodyLarge,
        )
        // takeIf drops the subtitle when its colour is null, and the inner let re-checks the
        // colour so it is non-null.
        subtitle?.takeIf {
            subtitleColor != null
        }?.let { subTitleText ->
            subtitleColor?.let { nonNullSubtitleColor ->
                Text(
                    text = subTitleText,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = nonNullSubtitleColor,
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        // This icon reuses the title as its content description.
        if (secondaryIcon != null && secondaryColor != null) {
            Icon(
                painter = secondaryIcon,
                contentDescription = title,
                modifier = Modifier.size(18.dp),
                tint = secondaryColor
            )
        }
    }
}
