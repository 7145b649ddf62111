package app.dispatch

/** Invented name of `kotlinx.coroutines.CoroutineStart`. */
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
