package app.interaction

/** Invented name of `androidx.compose.foundation.interaction.PressInteraction.Press`. */
typealias Press = androidx.compose.foundation.interaction.PressInteraction.Press
