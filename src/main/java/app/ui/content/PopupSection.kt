package app.ui.content

import account.presentation.AccountUiState
import account.presentation.ValidSessionState
import account.presentation.runItem
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.promo.title
import planner.task.TaskDate
import runtime.call

/**
 * An R8 group of composable contents (the tree builds it with other arguments and kinds elsewhere, in files
 * still out). Written here, as no body of either stands in the tree:
 * - kind 1, the label of the editor's repeat-start button (app.ui2.EditorBottomSheetContent's
 *   `PopupSection(start, 1)`): the day, as its sibling the end-date button's label (app.ui2.ComposeContentLambda
 *   kind 0) shows its day;
 * - kind 9, the account list's (account.presentation.AccountLazyContent's `PopupSection(uiState, 9)`), which is
 *   given only the account's state and stands between the sync status row and the signed-in account's rows:
 *   the plain divider between the two.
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

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 1) return runItem(content, scope, composer, changed)
        (composer as Composer).call { Text((state as TaskDate).title, Modifier.padding(8.dp), fontSize = 18.sp) }
        return Unit
    }
}
