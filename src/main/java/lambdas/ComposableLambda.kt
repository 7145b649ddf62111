package lambdas

/** Invented name of `androidx.compose.runtime.internal.ComposableLambda`. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** The constructor call `ComposableLambda(key, block, tracked)`: `composableLambdaInstance(key, tracked, block)`. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/**
 * runtime's `rememberComposableLambda(key, true, block)` with the composer in hand, as the widgets' Java
 * calls it (`ComposableLambdaKt.e`), typed as the composable function type its caller passes it as.
 */
@Suppress("UNCHECKED_CAST")
fun <T> e(key: Int, block: Any, composer: androidx.compose.runtime.Composer): T =
    ComposableLambdas.create(key, block, composer) as T

/** The same under the name app.ai.suggestions.StepIndicator calls (`ComposableLambdaKt.composableLambda`). */
fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
    ComposableLambdas.create(key, block, composer)
