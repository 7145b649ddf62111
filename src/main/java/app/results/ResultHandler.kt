package app.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Hands a result left in [pending] (the planner list's pending result) on to [onResult] once, then
 * clears it. Written from its caller, app.ui3.MessageListContent.
 */
@Composable
fun ResultHandler(pending: MutableState<Any?>, onResult: (Any?) -> Unit) {
    val result = pending.value
    LaunchedEffect(result) {
        if (result != null) {
            pending.value = null
            onResult(result)
        }
    }
}
