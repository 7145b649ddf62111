@file:JvmName("PainterHelper")

package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The card that app.compose.lambdas.CardLambda restarts: no file holds it. Written from the restart's
 * arguments, plainly: shown while [visible], its items one a row (a tap hands the item to [onClick]),
 * the card's own tap [onA] and its last row [onB]; [duration] in minutes as its caption.
 */
@Composable
fun CardContent(
    modifier: Modifier,
    duration: Long,
    items: List<*>,
    enabled: Boolean,
    visible: Boolean,
    onClick: (Any?) -> Unit,
    onA: () -> Unit,
    onB: () -> Unit,
) {
    if (!visible) return
    Card(onClick = onA, modifier = modifier, enabled = enabled) {
        Column(Modifier.padding(12.dp)) {
            Text("${duration / 60_000L} min")
            items.forEach { item -> Text(item.toString(), Modifier.clickable(enabled) { onClick(item) }.padding(vertical = 4.dp)) }
            Text("…", Modifier.clickable(enabled, onClick = onB))
        }
    }
}
