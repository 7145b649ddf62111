/*
 * Calls onClick only when the watched state holds MatchState; any other value does nothing.
 */
package app.stats

import androidx.compose.runtime.MutableState

class InvokeIfReadyCoroutine(
    private val onClick: () -> Unit,
    private val state: MutableState<*>
) {
    suspend operator fun invoke() {
        if (state.value == MatchState) {
            onClick()
        }
    }
}
