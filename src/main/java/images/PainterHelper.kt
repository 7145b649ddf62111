@file:JvmName("PainterHelper")

package images

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TaskColor

/**
 * Pictures in a row (app/ui/content/ActionHandler kind 8 restarts it; no file holds it): each of [uriStrings] the
 * picture at that Uri (screens.StructuredHost.Show), a tap while [enabled] hands its index and Uri string to
 * [onCommand]. [color] is handed on by the restart and read by nothing shown.
 */
@Composable
fun ImageGrid(uriStrings: List<String>, enabled: Boolean, color: TaskColor?, onCommand: (Int, String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        uriStrings.forEachIndexed { index, uri ->
            Box(Modifier.clickable(enabled) { onCommand(index, uri) }) { screens.Show(Uri.parse(uri)) }
        }
    }
}
