package hosts

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import runtime.call

/** A scaffold's snackbar host over the screen's state (the account screen builds it with kind 2; no file holds its body). */
class SnackbarHostContent(private val state: SnackbarHostState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { SnackbarHost(state) }
}
