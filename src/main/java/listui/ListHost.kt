@file:JvmName("ListHost")

package listui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import lists.ListConfig
import lists.ListItems

/**
 * The list host that app.ai.suggestions.ComposeLambda kind 9 restarts (`ListHost.Render(config, items)`); no file
 * holds its body or calls it, and neither argument has a member any file reads: a column of its two parts.
 */
@Composable
fun Render(config: ListConfig, items: ListItems) {
    Column {
        Text(config.toString())
        Text(items.toString())
    }
}
