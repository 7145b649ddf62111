package app.media2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The scaffold app.ui.compose2.ComposeLambda2 kind 12 restarts as `ScaffoldUtils.renderScaffold(state, modifier,
 * content)`: its body and callers are in no file. Written from the restart's arguments alone, plainly: a
 * scaffold of [modifier] over [state] around [content].
 */
object ScaffoldUtils {
    @JvmStatic
    @Composable
    fun renderScaffold(state: ScaffoldState, modifier: Modifier, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(modifier = modifier, scaffoldState = state, content = content)
    }
}
