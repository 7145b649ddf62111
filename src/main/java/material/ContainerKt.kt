@file:JvmName("ContainerKt")

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The container that app.compose.lambdas.ContentLambda (kind 1) restarts as `ContainerKt.Container`: no
 * file holds it. Written from the restart's arguments, plainly: a surface in [containerColor] with
 * [contentColor] (0: the theme's), holding [header] and then [content] in the column [scope] it was
 * handed.
 */
@Composable
fun Container(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    content: (Any?, Any?, Any?) -> Any?,
    scope: ColumnScope,
    header: ComposableLambda,
) {
    val container = if (containerColor == 0L) MaterialTheme.colorScheme.surface else Color(containerColor.toULong())
    val contentTint = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong())
    Surface(modifier, color = container, contentColor = contentTint) {
        header.invoke(currentComposer, 0)
        content(scope, currentComposer, 0)
    }
}
