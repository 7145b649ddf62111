package style

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign(value)` (whose constructor is internal), as app.ui2.ComposeContentLambda's texts build it: 3 is `Center`. */
fun TextAlignment(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
