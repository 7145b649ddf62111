package privacy

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The analytics card's row (AppUiHelpers' showAnalyticsCard calls it): its label and the switch that
 * turns analytics on or off. Its body stands nowhere in the tree; written from that caller.
 */
@Composable
fun AnalyticsSwitchRow(modifier: Modifier, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = modifier.fillMaxSize()
            .toggleable(enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Analytics", Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface)
        Switch(checked = enabled, onCheckedChange = null)
    }
}
