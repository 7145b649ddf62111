package app.callbacks

/** Invented name of `androidx.compose.foundation.lazy.LazyListIntervalContent`. */
internal typealias LazyListIntervalContent = androidx.compose.foundation.lazy.LazyListIntervalContent
