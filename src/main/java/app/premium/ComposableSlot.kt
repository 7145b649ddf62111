/*
 * Renders one small piece of Compose UI from an integer value, with the layout chosen by a kind
 * code fixed at construction. Callers invoke the instance with the enclosing layout scope, and
 * invoke casts that scope to the receiver the chosen content needs, so a scope that does not match
 * the kind throws ClassCastException.
 */
package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.jobs.IconTextHelper
import q3.StringResources

class ComposableSlot(private val slotValue: Int, private val slotKind: Int) {

    // Picks the content by kind: 0 card, 1 button, 2 badge, any other badged box.
    @Composable
    operator fun invoke(scope: Any) {
        when (slotKind) {
            0 -> (scope as ColumnScope).CardContent()
            1 -> (scope as RowScope).ButtonContent()
            2 -> (scope as RowScope).BadgeContent()
            else -> (scope as BoxScope).BadgedBoxContent()
        }
    }

    @Composable
    private fun ColumnScope.CardContent() {
        Row(
            modifier = androidx.compose.foundation.layout.c_2.c,
            verticalAlignment = Alignment.w,
            horizontalArrangement = Arrangement.e
        ) {
            // Formats minutes: 60 shows "1h" and 15 shows "15m", but 90 shows "90m", because only
            // exactly 60 becomes hours.
            Text(
                text = if (slotValue == 60) "1h" else "${slotValue}m",
                color = MaterialTheme.colorScheme.s,
                fontWeight = FontWeight.x,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.k
            )
        }
    }

    @Composable
    private fun RowScope.ButtonContent() {
        // Here slotValue is passed to stringResource as a resource id rather than shown as a
        // number.
        Text(
            text = StringResources.stringResource(slotValue),
            color = IconTextHelper.textColor(),
            fontWeight = FontWeight.x,
            style = MaterialTheme.typography.k
        )
    }

    @Composable
    private fun RowScope.BadgeContent() {
        Text(
            text = slotValue.toString(),
        )
    }

    @Composable
    private fun BoxScope.BadgedBoxContent() {
        // Zero or negative values render nothing, so no badge shows a 0, while a value of 3 shows
        // a badge reading 3.
        if (slotValue > 0) {
            Badge {
                Text(
                    text = slotValue.toString(),
                )
            }
        }
    }
}
