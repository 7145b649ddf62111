package app.composable

/** Invented name of `androidx.compose.runtime.internal.ComposableLambda`. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** The constructor call `ComposableLambda(key, block, tracked)`: `composableLambdaInstance(key, tracked, block)`. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
