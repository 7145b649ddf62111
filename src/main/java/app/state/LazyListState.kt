package app.state

/** Invented name of `androidx.compose.foundation.lazy.LazyListState`. */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
