package coroutines

/** Invented name of kotlinx's `CoroutineScope`. */
typealias Scope = kotlinx.coroutines.CoroutineScope
