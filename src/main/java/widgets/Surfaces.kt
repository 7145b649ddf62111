@file:JvmName("Surfaces")

package widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A clickable surface (app/ui/content/ActionHandler kind 9 restarts it; no file holds it): [content] on a surface
 * whose tap runs [onClick] while [enabled].
 */
@Composable
fun ClickableSurface(onClick: () -> Unit, enabled: Boolean, modifier: Modifier, content: @Composable () -> Any?) {
    Surface(onClick = onClick, modifier = modifier, enabled = enabled) { content() }
}
