package composable

/** Invented name of `androidx.compose.runtime.internal.ComposableLambda`. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** The constructor call `ComposableLambda(key, block, tracked)`: `composableLambdaInstance(key, tracked, block)`. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/**
 * `composableLambda(key, block, composer)` as Java callers name it (`ComposableLambdaKt`, the length preset's grid chip
 * app/ui2/ListContentLambda.java): the composer's remembered composable lambda of [block] under [key], tracked.
 */
fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
