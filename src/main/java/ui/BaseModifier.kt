package ui

import androidx.compose.ui.Modifier

/** The empty `Modifier` companion under the name app.ui2.ComposeContentLambda's kinds start their modifiers from. */
object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier

    /** The same, under the Java name app/ui/content's lambdas read (`BaseModifier.INSTANCE`). */
    val INSTANCE: Modifier get() = Modifier
}
