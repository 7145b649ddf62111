package d0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** R8 name of Compose's `ProvidableCompositionLocal`, as the Kotlin callers hold it untyped. */
typealias b1_2 = ProvidableCompositionLocal<Any?>

/** provides(value) */
infix fun ProvidableCompositionLocal<Any?>.a(value: Any?): ProvidedValue<Any?> = provides(value)
