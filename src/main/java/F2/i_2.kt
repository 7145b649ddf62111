package F2

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/** R8's `ColorProvider(color)`: a fixed colour. */
fun i_2(color: Color): ColorProvider = ColorProvider(color)
