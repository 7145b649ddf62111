package c1

import androidx.compose.ui.text.font.FontWeight

/** R8 name of Compose's `FontWeight`. */
typealias I_2 = FontWeight

/** FontWeight.Normal (the companion's weights in R8's letters; only the one the tree reads). */
val FontWeight.Companion.x: FontWeight get() = Normal
