package app.interaction

/** Invented name of `androidx.compose.foundation.interaction.PressInteraction.Release`. */
typealias Release = androidx.compose.foundation.interaction.PressInteraction.Release
