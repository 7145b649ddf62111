package d0

/** R8 name of Compose's `Composer` interface. */
typealias n_2 = androidx.compose.runtime.Composer
