package app.ui.layout

import androidx.compose.ui.unit.dp

/**
 * The insets by which UnusedArgsLambda kinds 5 and 6 let content bleed past its parent's padding
 * (written from those callers): the screens' 16 dp margin on each side.
 */
object LayoutInsets {
    val horizontal = 16.dp
    val vertical = 16.dp
}
