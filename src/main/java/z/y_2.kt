package z

/** R8 name of foundation's `ColumnScope` (a Card's content scope). */
typealias y_2 = androidx.compose.foundation.layout.ColumnScope
