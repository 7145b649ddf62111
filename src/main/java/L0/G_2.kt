package L0

import androidx.compose.ui.layout.LayoutCoordinates

/** R8's name for Compose's `LayoutCoordinates`. */
typealias G_2 = LayoutCoordinates
