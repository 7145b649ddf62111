/*
 * Draws a tappable permission row: an icon at the start, a title over a message in a column that
 * fills the leftover width, and a status text at the end. The whole row, padding included, takes
 * the tap. PermissionPadding gives a card full width with 16 dp side and 8 dp top and bottom
 * padding.
 */
package app.terms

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The body of `s0_2.o` (a permission row) and the padding of `s0_2.p`'s card: written from BillingCard and FlaggedItemLambda. */
@Composable
internal fun PermissionRow(
    modifier: Modifier?,
    iconRes: Int,
    titleResId: Int,
    messageResId: Int,
    statusResId: Int,
    onClick: () -> Unit,
) {
    // A null modifier falls back to the plain Modifier. Because clickable comes before padding,
    // the 16 dp padding lies inside the tap area.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        // weight(1f) lets the texts take only the width left after the icon and status, which
        // keeps the status at the end edge.
        Column(Modifier.weight(1f)) {
            Text(stringResource(titleResId), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(messageResId), style = MaterialTheme.typography.bodySmall)
        }
        Text(stringResource(statusResId), style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * padded is a member extension, so a caller must have PermissionPadding in scope, for example
 * through with(PermissionPadding).
 */
internal object PermissionPadding {
    fun Modifier.padded(): Modifier = fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
}
