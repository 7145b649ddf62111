package gestures

/** Invented name of `androidx.compose.foundation.gestures.Orientation`. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
