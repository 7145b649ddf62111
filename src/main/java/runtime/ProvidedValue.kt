package runtime

/** Invented name of `androidx.compose.runtime.ProvidedValue`. */
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
