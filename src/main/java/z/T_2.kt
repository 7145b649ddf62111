package z

/** R8 name of foundation's row scope as a chip row's content receives it (a `FlowRowScope` is one too). */
typealias T_2 = androidx.compose.foundation.layout.RowScope
