package V0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** R8 name of Compose UI's `SemanticsPropertyReceiver`. */
typealias x_2 = SemanticsPropertyReceiver

/** set(key, value) */
fun <T> SemanticsPropertyReceiver.j(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
