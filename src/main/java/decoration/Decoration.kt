package decoration

import androidx.compose.ui.text.style.TextDecoration

/** Invented name of Compose's `TextDecoration` values, as app.ui.content.SwitchingLambda kinds 3 and 8 strike a completed amount through. */
object Decoration {
    val lineThrough: TextDecoration = TextDecoration.LineThrough
    val none: TextDecoration = TextDecoration.None
}
