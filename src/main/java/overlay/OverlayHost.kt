@file:JvmName("OverlayHost")

package overlay

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import runtime.StateValue

/**
 * The overlay's button, which app.ai.suggestions.ComposeLambda kind 1 restarts (`OverlayHost.ShowOverlayButton(state,
 * onClick)`); no file holds its body or calls it: a text button of the int state's value that runs [onClick].
 */
@Composable
fun ShowOverlayButton(state: StateValue, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(state.value.toString()) }
}
