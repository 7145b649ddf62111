package flows

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow
import composeutil.ComposeHelpers

/** `StateFlow.collectAsState()` as the tree's timeline screen names it (the build's [ComposeHelpers.collectAsState]). */
object FlowStates {
    fun <T> collect(flow: StateFlow<T>, composer: Composer) = ComposeHelpers.collectAsState(flow, composer)
}
