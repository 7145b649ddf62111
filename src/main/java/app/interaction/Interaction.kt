package app.interaction

/** Invented name of `androidx.compose.foundation.interaction.Interaction`. */
typealias Interaction = androidx.compose.foundation.interaction.Interaction
