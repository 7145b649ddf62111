@file:JvmName("Widgets")

package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import controls.ToggleState

/**
 * A row with a check, as app.ai.suggestions.StateInvoker's last kind restarts it: no file holds it.
 * Written from that call: a check showing [checked], then [content] and [trailing]; a tap on the
 * row, while [enabled], runs [onClick]. No file reads a member of the state.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun toggleRow(
    modifier: Modifier,
    content: @Composable () -> Any?,
    checked: Boolean,
    state: ToggleState,
    enabled: Boolean,
    onClick: () -> Unit,
    trailing: @Composable () -> Any?,
) {
    Row(
        modifier.fillMaxWidth().toggleable(value = checked, enabled = enabled) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
        content()
        trailing()
    }
}
