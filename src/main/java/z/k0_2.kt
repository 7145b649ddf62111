package z

/** R8 name of foundation's `PaddingValues` (a scaffold's content padding). */
typealias k0_2 = androidx.compose.foundation.layout.PaddingValues
