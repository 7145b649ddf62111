package fonts

import androidx.compose.ui.text.font.FontWeight

/** Invented name of `FontWeight.Companion`'s weights, as app.ui.content.TaskCardLambda reads them. */
object FontWeights {
    val medium: FontWeight = FontWeight.Medium
}
