package app.dispatch

/** Invented name of `kotlinx.coroutines.Job`. */
typealias Job = kotlinx.coroutines.Job
