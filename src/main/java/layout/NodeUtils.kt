@file:JvmName("NodeUtils")

package layout

import androidx.compose.runtime.Composable
import scopes.LayoutScope

/**
 * The composable app.ai.suggestions.ContentLambda2 (kind 2) restarts over a [LayoutScope]: no file of
 * the tree holds its body or calls it, and the scope carries nothing to show, so it draws nothing.
 */
@Composable
fun Measure(scope: LayoutScope) {
}

/**
 * The composable app.ai.suggestions.ComposeLambda (kind 5) restarts over a [LayoutScope] and its content: no file of the
 * tree holds its body or calls it; the scope carries nothing to show, so it shows the content.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun Layout(scope: LayoutScope, content: @Composable () -> Unit) {
    content()
}
