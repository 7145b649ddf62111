/*
 * Renders one of several small text layouts for a string, picking the layout from a fixed integer
 * index when the block is invoked inside a composable. Each index maps to one when branch, and any
 * index outside 0 to 7, including negatives, falls through to the final label layout. Only the
 * tooltip branches read the scope argument, casting it to TooltipScope, so callers must pass that
 * scope for indices 4 and 5.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dimens.animatedLabelWidth
import app.theme.themeTextColor
import com.obvanex.R

// Content of cards, buttons, badges, tooltips and animated labels showing [text], chosen by [index].
class ComposableBlock(val text: String, val index: Int) {
    /**
     * The opt-in covers PlainTooltip and TooltipScope from the experimental Material 3 API, which
     * branches 4 and 5 use.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            // Index 0 places an info icon and the text side by side, both tinted onSurfaceVariant,
            // centred vertically with 8dp padding around the row.
            0 -> {
                Row(
                    modifier = Modifier
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = "Info",
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Text(
                        text =  text,
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // No Row wraps this icon and text, so the layout the caller invokes this block in
            // decides their arrangement; the text's 8dp start padding gives the gap when that
            // parent places them in a row.
            1 -> {
                Icon(
                    painter = painterResource(R.drawable.ic_plus_round),
                    contentDescription = text,
                    modifier = Modifier.size(20.dp),
                    tint = themeTextColor()
                )
                Text(
                    text =  text,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                    fontSize = 18.sp,
                    color = themeTextColor()
                )
            }
            2 -> {
                // Index 2 shows the text in the default style, and index 6 renders exactly the
                // same.
                Text(
                    text = text
                )
            }
            3 -> {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.titleSmall,
                    color = themeTextColor()
                )
            }
            4 -> {
                // The cast throws ClassCastException when scope is not a TooltipScope; branch 5
                // repeats this branch.
                with(scope as TooltipScope) {
                    PlainTooltip {
                        Text(text = text)
                    }
                }
            }
            5 -> {
                with(scope as TooltipScope) {
                    PlainTooltip {
                        Text(text = text)
                    }
                }
            }
            6 -> {
                Text(
                    text = text
                )
            }
            7 -> {
                // Index 7 and the fallback differ only in padding, 4dp on all sides here versus
                // horizontal only below, and both take the animatedLabelWidth width.
                Text(
                    text = text,
                    modifier = Modifier.width(animatedLabelWidth).padding(4.dp),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                Text(
                    text = text,
                    modifier = Modifier.width(animatedLabelWidth).padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
