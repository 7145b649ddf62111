package x

/** R8 name of foundation's `InteractionSource`. */
typealias p_2 = androidx.compose.foundation.interaction.InteractionSource
