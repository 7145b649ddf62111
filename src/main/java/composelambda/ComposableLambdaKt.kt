@file:JvmName("ComposableLambdaKt")

package composelambda

/**
 * Compose's `ComposableLambdaKt.composableLambda(key, block, composer)` as terms/TermsContent calls
 * it (this file's class is `composelambda.ComposableLambdaKt`): `rememberComposableLambda` (tracked), [l0.d_2.e].
 */
fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
    l0.d_2.e(key, block, composer)
