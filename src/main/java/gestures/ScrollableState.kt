package gestures

/** Invented name of `androidx.compose.foundation.gestures.ScrollableState`. */
typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState
