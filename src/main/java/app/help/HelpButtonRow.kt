package app.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A terms row (app.terms.SettingsItemContent): its icon and label, which open the terms
 * ([onClick]); the status line in the [hint] colour once they are accepted ([hasHint]); and the
 * button that opens their page on the web ([onOpenUrl]). The ids are the caller's resources. No
 * file holds it; written from that caller.
 */
@Composable
fun HelpButtonRow(
    modifier: Modifier,
    iconRes: Int,
    hint: Color,
    labelResId: Int,
    formatArgResId: Int,
    actionResId: Int,
    hasHint: Boolean,
    onClick: () -> Unit,
    onOpenUrl: () -> Any?,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Column(Modifier.weight(1f)) {
            Text(stringResource(labelResId), style = MaterialTheme.typography.bodyLarge)
            if (hasHint) Text(stringResource(formatArgResId), color = hint, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = { onOpenUrl() }) { Text(stringResource(actionResId)) }
    }
}
