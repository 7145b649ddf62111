package app.state

/** Invented name of `androidx.compose.runtime.MutableState`. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** `value`'s getter under the Java name the decompiled code calls. */
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value

/** `value`'s setter under the Java name the decompiled code calls. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
