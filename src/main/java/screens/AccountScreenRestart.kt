/*
 * Holds the arguments of one AccountScreen call and replays that call when the runtime reruns the
 * scope. The view model it keeps is the one already resolved, so a rerun reuses it.
 */
package screens

import account.presentation.AccountViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.AccountScreen

/** AccountScreen's restart lambda: recomposes it with the same values (the resolved view model kept). */
class AccountScreenRestart(
    private val viewModel: AccountViewModel?,
    private val showActions: Boolean,
    private val onStateChange: (() -> Unit)?,
    private val onTopBarAction: (() -> Unit)?,
    private val onBackClick: () -> Unit,
    private val onExit: (() -> Unit)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // OR-ing 1 into changed sets the force bit, so the screen recomposes instead of skipping.
        AccountScreen(viewModel, showActions, onStateChange, onTopBarAction, onBackClick, onExit, composer, updateChangedFlags(changed or 1))
    }
}
