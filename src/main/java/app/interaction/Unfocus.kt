package app.interaction

/** Invented name of `androidx.compose.foundation.interaction.FocusInteraction.Unfocus`. */
typealias Unfocus = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
