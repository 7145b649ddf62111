/*
 * Draws the body of a privacy card in one of two layouts chosen by an integer variant: an icon
 * beside the text, or a wide image centered above the text. The class is itself a composable
 * function of ColumnScope, so an instance can be handed over as a content lambda. Both layouts
 * show the same annotated text with the same color and body style.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

class PrivacyCardContent(
    val text: AnnotatedString,
    private val variant: Int
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // Only 0 selects the row layout; every other value, such as 1 or -1, falls through to the
        // column layout.
        when (variant) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A fixed 24 dp icon tinted with the primary color; together with the 16 dp
                    // spacer it leaves the rest of the row to the text.
                    Icon(
                        painter = painterResource(id = 2131232894),
                        contentDescription = stringResource(id = 2131821095),
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Weight 1 makes the text take whatever width remains after the icon and
                    // spacer, so long text wraps inside the row's padding instead of overflowing.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            else -> {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image spans the full width at 180 dp tall with a 32 dp inset on each
                    // side, and its description is a fixed English string rather than a resource.
                    Image(
                        painter = painterResource(id = 2131233115),
                        contentDescription = "Privacy and Data",
                        modifier = Modifier.fillMaxWidth().height(180.dp).padding(horizontal = 32.dp)
                    )
                    Text(
                        text = text,
                        modifier = Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
