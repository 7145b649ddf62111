package snackbars

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import runtime.call

/**
 * The snackbar slot of the tree's scaffolds as a composable lambda (an R8 kind group; written from
 * its caller `AppUtils.homeScaffold`, which uses kind 8): a `SnackbarHost` over [state].
 */
class SnackbarSlot(private val state: SnackbarHostState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call<Unit> { SnackbarHost(state) }
}
