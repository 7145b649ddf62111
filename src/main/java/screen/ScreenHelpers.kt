package screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The screen frame app.ui.compose2.ComposeLambda2's last kind (22 and any other) restarts: its body and callers
 * are in no file. Written from the restart's arguments alone, plainly: [content] in a box of [modifier];
 * [state] is handed on and read by nothing shown.
 */
object ScreenHelpers {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(state: ScreenState, modifier: Modifier, content: @Composable () -> Any?) {
        Box(modifier) { content() }
    }
}
