package app.compose

/** Invented name of `androidx.compose.runtime.internal.ComposableLambda`. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** The constructor call `ComposableLambda(key, block, tracked)`: `composableLambdaInstance(key, tracked, block)`. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/**
 * Compose's `ComposableLambdaKt.composableLambda(key, block, composer)` as app/ui3's Java lambdas call it
 * (this file's class is `app.compose.ComposableLambdaKt`): `rememberComposableLambda` (tracked), [l0.d_2.e].
 */
fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
    l0.d_2.e(key, block, composer)
