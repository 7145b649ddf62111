package t

/** R8 name of foundation's `MutatePriority`. */
typealias m0_2 = androidx.compose.foundation.MutatePriority
