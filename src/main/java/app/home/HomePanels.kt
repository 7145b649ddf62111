package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The plain panel the composables of HomeComposableLambda kinds 3 and 4 draw (`s0_2.a`, `io.sentry.config.a_2.b`). */
object HomePanels {
    /** [title] if any, the snackbar host, and a numbered button for each of [actions], running it. */
    @Composable
    fun Panel(title: String?, snackbarHostState: SnackbarHostState, actions: List<() -> Any?>) {
        Column {
            if (title != null) Text(title)
            SnackbarHost(snackbarHostState)
            actions.forEachIndexed { i, action -> TextButton(onClick = { action() }) { Text("${i + 1}") } }
        }
    }
}
