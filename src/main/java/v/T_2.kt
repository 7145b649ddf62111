package v

/** R8 name of foundation's `DragScope`. */
typealias T_2 = androidx.compose.foundation.gestures.DragScope
