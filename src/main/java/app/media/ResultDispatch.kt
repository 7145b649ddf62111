@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.media

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import task.TaskItem

/**
 * The piece that app.compose.lambdas.DispatchLambda (kind 0) restarts: no file holds it, nothing else in the tree calls
 * it or shows its callbacks' meaning. Written from the restart's arguments alone, plainly, in the shape of its sibling
 * [ShowLayout] (the same item type and callback order): a row that, while [enabled], runs [onClick] on a tap and
 * [onLongClick] on a long press, holding a check box over [checked] (a `Boolean` state) whose change goes to [onSelect].
 * [state], [onFocus] and [onHover] are handed to it with no use the tree shows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun dispatch(
    checked: MutableState<*>,
    enabled: Boolean,
    item: TaskItem,
    state: MutableState<*>,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocus: () -> Unit,
    onSelect: (Any?) -> Unit,
    onHover: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked.value == true, { onSelect(it) }, enabled = enabled)
    }
}
