package app.ui.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.promo.title
import planner.task.TaskDate
import runtime.call

/**
 * An R8 group of composable contents (the tree builds it with other arguments and kinds elsewhere, in files still
 * out). Written here: kind 1, the label of the editor's repeat-start button (app.ui2.EditorBottomSheetContent's
 * `PopupSection(start, 1)`): the day, as its sibling the end-date button's label (app.ui2.ComposeContentLambda
 * kind 0) shows its day; no body of it stands in the tree.
 */
class PopupSection(
    private val state: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).call { Text((state as TaskDate).title, Modifier.padding(8.dp), fontSize = 18.sp) }
        return Unit
    }
}
