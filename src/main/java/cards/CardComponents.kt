@file:JvmName("CardComponents")

package cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A card (app/ui/content/ActionHandler kind 12 restarts it; no file holds it): shown while [visible], its tap runs
 * [onClick], its close button [onDismiss]. [onNavigate] is handed on by the restart and run by nothing shown.
 */
@Composable
fun NavigationCard(visible: Boolean, onNavigate: (Any?) -> Unit, onDismiss: () -> Unit, onClick: () -> Unit) {
    if (!visible) return
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
    }
}
