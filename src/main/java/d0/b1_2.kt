package d0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/**
 * R8 name of Compose's `ProvidableCompositionLocal`, as Kotlin code names it without its type argument
 * (app.paywall.DigitAnimationContent holds `LocalColorScheme` in it and reads it with `j`; D.ThemedContentLambda
 * provides a value with `a`).
 */
typealias b1_2 = ProvidableCompositionLocal<*>

/** provides(value) */
@Suppress("UNCHECKED_CAST")
infix fun ProvidableCompositionLocal<*>.a(value: Any?): ProvidedValue<Any?> =
    (this as ProvidableCompositionLocal<Any?>).provides(value)
