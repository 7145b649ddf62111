package actions

import androidx.compose.runtime.MutableState

/**
 * A row's click that raises a flag the page watches (the account page's rows,
 * account.presentation.sectionRowContent: kind 4 the sign-out row, kind 5 the account deletion row;
 * each flag opens its confirmation, as the tree's AccountScreen shows its two dialogs while its two
 * flags are up). Written from those callers; no file holds it.
 */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4, 5 -> state.value = true
        }
    }
}
