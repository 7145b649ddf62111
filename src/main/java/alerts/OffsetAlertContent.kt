package alerts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * The offset alert sheet's body, as app.compose.util.OffsetAlertSheet builds it:
 * `OffsetAlertContent(alerts, color, secondaryColor, onAddOffsetAlert, onDismiss, 0)`. Written
 * from that call (no file holds its body): one row per offset of [alerts] (minutes before the
 * start); a picked row goes to [onAddOffsetAlert] and the sheet is dismissed. The labels are
 * stand-in texts.
 */
class OffsetAlertContent(
    private val alerts: ArrayList<*>?,
    private val color: Long,
    private val secondaryColor: Long,
    private val onAddOffsetAlert: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call {
        for (minutes in alerts.orEmpty()) {
            TextButton(
                onClick = {
                    onAddOffsetAlert(minutes)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            ) { Text("$minutes min before", color = Color(color.toULong())) }
        }
    }
}
