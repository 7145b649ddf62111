package v

/** R8 name of foundation's `PressGestureScope`. */
typealias w0_2 = androidx.compose.foundation.gestures.PressGestureScope
