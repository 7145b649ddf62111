/*
 * Holds the label, icon and click action for one time-menu entry.
 */
package app.compose.lambdas

import androidx.compose.ui.graphics.painter.Painter

data class EditorTimeMenuItem(val label: String, val icon: Painter, val action: () -> Unit)
