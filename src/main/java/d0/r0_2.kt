package d0

/** R8 name of Compose's `CompositionLocalMap` (the composer's current locals, `l()`). */
typealias r0_2 = androidx.compose.runtime.CompositionLocalMap
