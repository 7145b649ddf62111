package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Invented name of Compose's `ComposableLambdaKt`: [composableLambda] is `rememberComposableLambda` (tracked), [l0.d_2.e]. */
object ComposableLambdaKt {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = l0.d_2.e(key, block, composer)
}
