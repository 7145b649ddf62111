package app.runtime

/** Invented name of `androidx.compose.runtime.DisposableEffectScope`. */
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
