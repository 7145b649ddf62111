package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import N6.Theme
import graph.Graph

/**
 * The screen host app.ui.compose2.ComposeLambda2 kind 6 restarts as `ScreenHost.render(graph, theme, onBack)`:
 * its body and callers are in no file. Written from the restart's arguments alone, plainly: the chosen
 * [theme]'s name and a back button running [onBack]; [graph] is handed on and read by nothing shown.
 */
object ScreenHost {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(graph: Graph, theme: Theme, onBack: () -> Unit) {
        Column {
            Text(theme.name)
            TextButton(onClick = onBack) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
