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
