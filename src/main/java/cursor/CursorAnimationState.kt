package cursor

/** Invented name of `androidx.compose.foundation.text.input.internal.CursorAnimationState`. */
internal typealias CursorAnimationState = androidx.compose.foundation.text.input.internal.CursorAnimationState
