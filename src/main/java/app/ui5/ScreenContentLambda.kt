/*
 * Builds small wrapper lambdas that capture their arguments now and, when invoked later during
 * composition, place the given content inside a Box with one layout setting. The builders that
 * take a Column or Row scope need it because align and weight exist only as extensions inside
 * those scopes.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import app.timeline.TimelineTaskViewEntity

object ScreenContentLambda {

    /**
     * Adapts an id-based toggle callback to one that takes the whole task, forwarding only its
     * taskId.
     */
    fun taskToggle(
        onTimelineToggle: (String, Boolean) -> Unit
    ): (TimelineTaskViewEntity, Boolean) -> Unit = { task, checked ->
        onTimelineToggle(task.taskId, checked)
    }

    fun alignedBox(
        scope: ColumnScope,
        modifier: Modifier,
        alignment: Alignment.Horizontal,
        content: @Composable () -> Unit
    ): @Composable () -> Unit = {
        with(scope) {
            // The caller's modifier comes first, so alignment is added after it.
            Box(modifier = modifier.align(alignment)) { content() }
        }
    }

    fun weightedAlignedBox(
        scope: ColumnScope,
        modifier: Modifier,
        alignment: Alignment.Horizontal,
        content: @Composable () -> Unit
    ): @Composable () -> Unit = {
        with(scope) {
            // Weight comes before the caller's modifier; fill = false lets the box be shorter than
            // its share of the leftover column height.
            Box(
                modifier = Modifier.weight(1.0f, fill = false).then(modifier).align(alignment)
            ) { content() }
        }
    }

    fun weightedBox(
        scope: RowScope,
        content: @Composable () -> Unit
    ): @Composable () -> Unit = {
        with(scope) {
            // Fill defaults to true, so the box takes its full share of the leftover row width.
            Box(modifier = Modifier.weight(1.0f)) { content() }
        }
    }

    fun alignedContentBox(
        contentAlignment: Alignment,
        content: @Composable () -> Unit
    ): @Composable () -> Unit = {
        Box(contentAlignment = contentAlignment) { content() }
    }

    fun horizontallyPaddedBox(
        horizontalPadding: Dp,
        content: @Composable () -> Unit
    ): @Composable () -> Unit = {
        Box(modifier = Modifier.padding(horizontal = horizontalPadding)) { content() }
    }

    fun plainBox(content: @Composable () -> Unit): @Composable () -> Unit = {
        Box { content() }
    }

    // Falls back to an empty text when no content is given.
    fun optionalContent(content: (@Composable () -> Unit)?): @Composable () -> Unit = {
        if (content == null) {
            // Keeps one child in the slot even when no content is given.
            Text("")
        } else {
            content()
        }
    }

    /**
     * The "Container" layout id lets a custom layout find this box; propagateMinConstraints passes
     * the box's minimum size on to its content.
     */
    fun container(content: @Composable () -> Unit): @Composable () -> Unit = {
        Box(
            modifier = Modifier.layoutId("Container"),
            propagateMinConstraints = true
        ) { content() }
    }
}
