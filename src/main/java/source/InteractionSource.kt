package source

/** Invented name of `androidx.compose.foundation.interaction.InteractionSource`. */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
