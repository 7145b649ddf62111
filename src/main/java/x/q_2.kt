package x

/** R8 name of foundation's `MutableInteractionSource`. */
typealias q_2 = androidx.compose.foundation.interaction.MutableInteractionSource
