package runtime

/** Invented name of `androidx.compose.runtime.FloatState`. */
typealias FloatState = androidx.compose.runtime.FloatState

/** The boxed `value` under the Java name the decompiled code calls. */
fun androidx.compose.runtime.FloatState.floatValueBoxed(): Float = floatValue
