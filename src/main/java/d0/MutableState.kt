package d0

/** Invented name of `androidx.compose.runtime.MutableState`. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
