package interaction

/** Invented name of `androidx.compose.foundation.interaction.MutableInteractionSource`. */
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
