package material

/** Invented name of `androidx.compose.foundation.text.modifiers.SelectionController`. */
internal typealias SelectionController = androidx.compose.foundation.text.modifiers.SelectionController
