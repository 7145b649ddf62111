package app.ui.content

import account.presentation.AccountUiState
import account.presentation.ValidSessionState
import account.presentation.runItem
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.promo.title
import app.text4.ContentMapper.resolveText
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
 *   the plain divider between the two;
 * - kind 3, the inbox task sheet's header (below), and, built with only a state, the text of the AI planner's
 *   step indicator (app.ai.suggestions.StepIndicator's `PopupSection(page, 3)`: the step's string);
 * - kind 8, the timeline task sheet's header (app.flow.LazyColumnContent's other kind: `PopupSection(details, color,
 *   darkTheme, 8)`): the task's title in its colour over its time, as the timeline's row shows them; built with
 *   only a state, the scheduled notifications list's first item (app.regex.DispatchLambda kind 14's
 *   `PopupSection(state, 8)`, added when the notifications job has run): when they were last updated.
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

    private var palette: app.theme.TaskColor? = null
    private var darkTheme = false

    /**
     * Kind 3, the inbox task sheet's header (app.flow.LazyColumnContent kind 0's `PopupSection(details, color,
     * darkTheme, 3)`): the task's title in its colour.
     */
    constructor(state: Any?, palette: app.theme.TaskColor, darkTheme: Boolean, kind: Int) : this(state, kind) {
        this.palette = palette
        this.darkTheme = darkTheme
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 3 && palette == null) {
            // The step indicator's (app.ai.suggestions.StepIndicator, `PopupSection(page, 3)`): the text of the step shown.
            val step = (state as runtime.StateValue).getValue()
            (composer as Composer).call { Text(stringResource(step), style = MaterialTheme.typography.bodyMedium) }
            return Unit
        }
        if (kind == 3) {
            val title = (state as app.flow.InboxTaskDetailsAndActions).task.title
            val color = androidx.compose.ui.graphics.Color(colors.TaskColors.accentColor(palette!!, darkTheme).toULong())
            (composer as Composer).call { Text(title, Modifier.padding(16.dp), color = color, fontSize = 20.sp) }
            return Unit
        }
        if (kind == 8 && palette == null) {
            val lastUpdate = (state as app.notifications2.Data).lastUpdate
            (composer as Composer).call { Text("Last updated: $lastUpdate", Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
            return Unit
        }
        if (kind == 8) {
            val task = (state as app.timeline.TaskDetailsAndActions).task
            val color = androidx.compose.ui.graphics.Color(colors.TaskColors.accentColor(palette!!, darkTheme).toULong())
            (composer as Composer).call {
                Text(task.title.resolveText(), Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), color = color, fontSize = 20.sp)
                Text(task.buildLabel(), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelMedium)
            }
            return Unit
        }
        if (kind != 1) return runItem(content, scope, composer, changed)
        (composer as Composer).call { Text((state as TaskDate).title, Modifier.padding(8.dp), fontSize = 18.sp) }
        return Unit
    }
}
