package composition

import androidx.compose.runtime.Composer

/**
 * Invented name of Compose's `Updater.set(value, block)` (a member of an inline value class), as
 * the tree's inlined `Layout` calls it with the composer in hand: the node's setter and its value.
 */
object NodeUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        composer.apply(value, block as Any.(Any?) -> Unit)
    }
}
