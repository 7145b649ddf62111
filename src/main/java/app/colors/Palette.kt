package app.colors

import androidx.compose.ui.graphics.Color

/** The colours the tree's cards name as `Palette.x`; only `accent` is called (the privacy list's analytics card icon): the privacy rows' green. */
object Palette {
    val accent: Color = app.theme.AccentColor
}
