package modifiers

import androidx.compose.ui.Modifier

/** Invented holder of the empty `Modifier` under the name the editor's lambdas read it by (`FillModifier.Base`); itself the empty modifier, as TextLambda kind 4 hands `FillModifier.INSTANCE` on. */
object FillModifier : Modifier by Modifier {
    @JvmField
    val Base: Modifier = Modifier
}
