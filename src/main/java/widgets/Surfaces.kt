@file:JvmName("Surfaces")

package widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * A clickable surface (app/ui/content/ActionHandler kind 9 restarts it; no file holds it): [content] on a surface
 * whose tap runs [onClick] while [enabled]. [content] is the restart's `ComposableLambda` as it hands it on (javac takes
 * no `@Composable () -> Unit` for it), run with the surface's composer.
 */
@Composable
fun ClickableSurface(onClick: () -> Unit, enabled: Boolean, modifier: Modifier, content: ComposableLambda) {
    Surface(onClick = onClick, modifier = modifier, enabled = enabled) { content(currentComposer, 0) }
}
