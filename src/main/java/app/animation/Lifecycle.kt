package app.animation

/** Invented name of `androidx.lifecycle.Lifecycle`. */
typealias Lifecycle = androidx.lifecycle.Lifecycle
