package app.observing

/** Invented name of `androidx.compose.runtime.collection.ScopeMap`. */
internal typealias ScopeMap = androidx.compose.runtime.collection.ScopeMap<Any, Any>
