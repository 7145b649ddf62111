package input

import androidx.compose.ui.text.input.VisualTransformation

/** Invented name of `VisualTransformation.Companion`: [none] is `VisualTransformation.None`. */
object VisualTransformations {
    @JvmField
    val none: VisualTransformation = VisualTransformation.None
}
