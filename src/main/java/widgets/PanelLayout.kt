@file:JvmName("PanelLayout")

package widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * A panel (app/ui/content/ActionRunner kind 6 restarts it; no file holds it): [content] on a surface. Its colours,
 * shape, elevation and border are handed on by the restart; nothing shows their values, so the surface's defaults.
 */
@Composable
fun Panel(colors: PanelColors?, shape: PanelShape?, elevation: PanelElevation?, border: PanelBorder?, content: @Composable () -> Unit) {
    Surface { content() }
}
