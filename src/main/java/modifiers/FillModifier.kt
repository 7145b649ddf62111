package modifiers

import androidx.compose.ui.Modifier

/** Invented holder of the empty `Modifier` under the name the editor's lambdas read it by (`FillModifier.Base`). */
object FillModifier {
    @JvmField
    val Base: Modifier = Modifier
}
