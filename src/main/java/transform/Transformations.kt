package transform

import androidx.compose.ui.text.input.VisualTransformation

/** Invented name of `VisualTransformation.Companion` (as app.ui2.ComposeContentLambda reads it): [none] is `VisualTransformation.None`. */
object Transformations {
    @JvmField
    val none: VisualTransformation = VisualTransformation.None
}
