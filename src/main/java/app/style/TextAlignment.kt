@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.style

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign`'s constructor by its value (3 is `TextAlign.Center`) under the name the tree calls. */
fun TextAlignment(value: Int): TextAlign = TextAlign(value)
