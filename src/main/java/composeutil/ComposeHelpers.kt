package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import runtime.call

/** The runtime's `StateFlow.collectAsState()` with the composer in hand. */
object ComposeHelpers {
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.call { flow.collectAsState() }

    /** `stringResource(id)` with the composer in hand. */
    fun stringOf(composer: Composer, id: Int): String = composer.call { stringResource(id) }
}
