package model

/** Invented name of `androidx.compose.animation.core.RepeatMode`. */
typealias RepeatMode = androidx.compose.animation.core.RepeatMode
