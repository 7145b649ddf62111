package composable

import androidx.compose.runtime.Composer

/** Invented name of Compose's `ComposableLambdaKt`: [rememberLambda] is `rememberComposableLambda` (tracked), [l0.d_2.e]. */
object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        l0.d_2.e(key, block, composer)
}
