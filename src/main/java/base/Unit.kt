package base

/** Invented name of `kotlin.Unit`. */
typealias Unit = kotlin.Unit
