package z

/** R8 name of foundation's `BoxWithConstraintsScope`. */
typealias u_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
