package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The inside of the tree's list section card (app.ui4.showListSection, moved from the AppUiHelpers
 * merge; its restart lambda is app/ui/compose2 ComposeLambda2 kind 10), written from that call: the
 * title, the subtitle below it, then a line for each item.
 */
@Composable
fun ListSectionContent(items: List<Any?>, title: String, subtitle: String) {
    Column(Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface)
        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        for (item in items) {
            Text(item.toString(), Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
