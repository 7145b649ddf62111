@file:JvmName("RememberComposableLambdaComposer")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * `rememberComposableLambda(key, tracked, block)` with the composer in hand, as the tree's Kotlin editor items
 * (app.ui.content.ScreenContentLambda) call it: the remembered lambda of [composableLambda].
 */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, tracked, block)
