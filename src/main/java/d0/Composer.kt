package d0

/** Invented name of Compose's `Composer` (as `d0.s_2` and `d0.ComposerImpl`). */
typealias Composer = androidx.compose.runtime.Composer
