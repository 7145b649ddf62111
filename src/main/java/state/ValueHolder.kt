package state

/** Invented name of `androidx.compose.runtime.ValueHolder`. */
internal typealias ValueHolder = androidx.compose.runtime.ValueHolder<Any?>
