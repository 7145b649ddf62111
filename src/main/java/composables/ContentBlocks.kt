package composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui3.ComposableBlock

/**
 * The composable slot that app.ai.suggestions.TextLambda kind 1 makes, with the composer in hand,
 * of a [ComposableBlock] for the badge's row: the block drawn in that row. (The runtime's keyed
 * `composableLambda(composer, key, tracked, block)` would call the block as a function, which the
 * tree's `ComposableBlock` is not.)
 */
object ContentBlocks {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun composableLambda(key: Int, block: ComposableBlock, composer: Composer): @Composable RowScope.() -> Unit = { block(this) }
}
