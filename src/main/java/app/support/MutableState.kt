package app.support

/** Invented name of `androidx.compose.runtime.MutableState`. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
