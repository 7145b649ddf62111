package app.dispatch

/** Invented name of `kotlinx.coroutines.Dispatchers`. */
typealias Dispatchers = kotlinx.coroutines.Dispatchers
