/*
 * Draws a button label from an icon painter, a text and one tint color, as a composable lambda
 * that receives the caller's RowScope. The kind field picks the layout each time invoke runs: 1
 * and 2 stack the icon over the text in a full-width column, while 0 and every other value put
 * them side by side in a padded row. The icon and the text share one color, and the name is also
 * the icon's content description.
 */
package app.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Instances fit any slot that takes a composable RowScope content lambda, such as a button's
 * content, and all four values are fixed at construction.
 */
class ButtonLabelContent(
    val painter: Painter,
    val name: String,
    val color: Color,
    val kind: Int
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(row: RowScope) {
        // Only kind chooses the branch: kind 2 gives the stacked column, while kind 7 falls to the
        // else row, which looks the same as kind 0.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.padding(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Icon(painter = painter, contentDescription = name, modifier = Modifier.size(18.dp), tint = color)
                    Text(text = name, modifier = Modifier.padding(horizontal = 6.dp), color = color, style = MaterialTheme.typography.titleMedium)
                }
            }
            1, 2 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(painter = painter, contentDescription = name, modifier = Modifier.size(18.dp), tint = color)
                    Spacer(modifier = Modifier.height(4.dp))
                    // The text fills the column's width and is centered, so a long name lines up
                    // under the icon rather than beside it.
                    Text(
                        text = name,
                        modifier = Modifier.fillMaxWidth(),
                        color = color,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
            else -> {
                Row(
                    modifier = Modifier.padding(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Icon(painter = painter, contentDescription = name, modifier = Modifier.size(18.dp), tint = color)
                    Text(text = name, modifier = Modifier.padding(horizontal = 6.dp), color = color, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}
