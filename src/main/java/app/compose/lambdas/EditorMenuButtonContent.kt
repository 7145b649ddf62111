/*
 * Renders the label of an editor menu button in one of three text layouts picked by an integer
 * type, each drawn in the passed colour. Type 0 is a plain title label, type 1 is a full-width
 * centred row of fixed height with a divider under it, and every other value gives a padded label.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EditorMenuButtonContent(
    type: Int,
    value: String,
    colour: Color
) {
    // Any type other than 0 or 1, negative values included, falls through to the padded layout.
    when (type) {
        // The explicit font size takes precedence over the size in the typography style.
        0 -> Text(
            text = value,
            color = colour,
            fontSize = 17.sp,
            style = MaterialTheme.typography.titleMedium,
        )

        1 -> {
            // The divider comes after the row inside a Column, so it is drawn underneath
            // the row.
            Column {
                // The fixed 66 dp height keeps every type-1 row the same height, whatever the text
                // size.
                Row(
                    modifier = Modifier.fillMaxWidth().height(66.dp).padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = value,
                        color = colour,
                        fontSize = 16.sp,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                // The divider takes the theme's onBackground colour, not the colour passed in.
                HorizontalDivider(color = MaterialTheme.colorScheme.onBackground)
            }
        }

        else -> {
            Text(
                text = value,
                modifier = Modifier.padding(6.dp),
                color = colour,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
