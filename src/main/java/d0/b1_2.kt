package d0

/**
 * R8 name of Compose's CompositionLocal, as Kotlin code names it without its type argument
 * (app.paywall.DigitAnimationContent holds `LocalColorScheme` in it and reads it with `j`).
 */
typealias b1_2 = androidx.compose.runtime.CompositionLocal<*>
