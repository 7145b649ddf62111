package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** [color] as "#RRGGBB", the form a custom colour keeps (HexaTheme's value). */
fun colorToHex(color: Color): String = String.format("#%06X", color.toArgb() and 0xFFFFFF)
