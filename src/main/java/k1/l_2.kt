package k1

import androidx.compose.ui.text.style.TextDecoration

/** R8 name of Compose's `TextDecoration`. */
typealias l_2 = TextDecoration

/** TextDecoration.None */
val TextDecoration.Companion.b: TextDecoration get() = None
