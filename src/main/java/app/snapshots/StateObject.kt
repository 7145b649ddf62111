package app.snapshots

/** Invented name of `androidx.compose.runtime.snapshots.StateObject`. */
typealias StateObject = androidx.compose.runtime.snapshots.StateObject
