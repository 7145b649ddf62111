@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.media

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import task.TaskItem

/**
 * The item that app.compose.lambdas.LayoutLambda restarts: no file holds it. Written from the
 * restart's arguments, plainly: the label over the description and the duration (milliseconds, shown
 * in minutes); a tap runs [onClick], a long press [onLongClick], while [enabled].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ShowLayout(
    modifier: Modifier,
    label: String,
    description: String,
    duration: Long,
    shape: TaskItem,
    enabled: Boolean,
    state: MutableState<*>,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocus: () -> Unit,
    onSelect: (Any?) -> Unit,
    onHover: () -> Unit,
) {
    Column(modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick).padding(12.dp)) {
        Text(label, style = MaterialTheme.typography.bodyLarge)
        Text(description, style = MaterialTheme.typography.bodySmall)
        Text("${duration / 60_000L} min", style = MaterialTheme.typography.labelSmall)
    }
}
