package C

/** R8's name of foundation's LazyGridState (first visible item, its scroll offset). */
typealias F_2 = androidx.compose.foundation.lazy.grid.LazyGridState
