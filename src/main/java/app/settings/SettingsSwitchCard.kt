package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A setting's card with a switch (app.ui.content.ScheduleItemContent, the privacy list's analytics):
 * its icon, title and description, the switch ([checked]; a tap on the row flips it through
 * [onCheckedChange]), and a link button ([onAction]). The ids are the caller's resources. No file
 * holds it; written from that caller.
 */
@Composable
fun SettingsSwitchCard(
    iconRes: Int,
    iconTint: Color,
    titleRes: Int,
    descriptionRes: Int,
    actionRes: Int,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    onAction: () -> Any?,
) {
    Card(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp)) {
        Row(
            Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch) { onCheckedChange() }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(painterResource(iconRes), contentDescription = null, tint = iconTint, modifier = Modifier.size(24.dp))
            Column(Modifier.weight(1f)) {
                Text(stringResource(titleRes), style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(descriptionRes), style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = checked, onCheckedChange = null)
        }
        TextButton(onClick = { onAction() }, Modifier.padding(start = 8.dp)) { Text(stringResource(actionRes)) }
    }
}
