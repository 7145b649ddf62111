package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/**
 * The settings detail pane's container (PremiumPaneLambda), which no file holds: clipped to its
 * bounds as the list pane's (PaneContent) is, so the pane pinned to the end does not draw past it.
 */
fun Modifier.paneContainer(): Modifier = clipToBounds()
