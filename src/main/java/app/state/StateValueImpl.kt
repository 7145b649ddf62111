package app.state

/** Invented name of Compose's int state as app.callbacks.SwitchLambda kind 8 reads it. */
typealias StateValueImpl = androidx.compose.runtime.MutableIntState

/** The int state's value under the Java name kind 8 calls. */
fun androidx.compose.runtime.IntState.intValue(): Int = intValue
