package app.ui.content

import account.presentation.AccountUiState
import account.presentation.ValidSessionState
import account.presentation.runItem
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An R8 group of list items (the tree builds it with other arguments and kinds elsewhere, in files
 * still out). Written here: the account list's kind 9 (account.presentation.AccountLazyContent's
 * `PopupSection(uiState, 9)`), which is given only the account's state and stands between the sync
 * status row and the signed-in account's rows; its body is in no file, so it is written as the plain
 * divider between the two.
 */
class PopupSection(
    private val state: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable LazyItemScope.() -> Unit = {
        if ((state as AccountUiState) is ValidSessionState) {
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runItem(content, scope, composer, changed)
}
