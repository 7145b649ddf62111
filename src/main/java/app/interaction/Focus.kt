package app.interaction

/** Invented name of `androidx.compose.foundation.interaction.FocusInteraction.Focus`. */
typealias Focus = androidx.compose.foundation.interaction.FocusInteraction.Focus
