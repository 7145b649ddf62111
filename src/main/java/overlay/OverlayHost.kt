@file:JvmName("OverlayHost")

package overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import overlaystate.OverlayConfig
import overlaystate.OverlayState
import runtime.StateValue

/**
 * The overlay's button, which app.ai.suggestions.ComposeLambda kind 1 restarts (`OverlayHost.ShowOverlayButton(state,
 * onClick)`); no file holds its body or calls it: a text button of the int state's value that runs [onClick].
 */
@Composable
fun ShowOverlayButton(state: StateValue, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(state.value.toString()) }
}

/**
 * The overlay's panel, which app.ai.suggestions.ComposeLambda kind 11 restarts (`OverlayHost.ShowOverlayPanel(state,
 * config)`); no file holds its body or calls it, and neither argument has a member any file reads: a surface
 * holding a column of its two parts.
 */
@Composable
fun ShowOverlayPanel(state: OverlayState, config: OverlayConfig) {
    Surface {
        Column {
            Text(state.toString())
            Text(config.toString())
        }
    }
}
