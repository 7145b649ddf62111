package composition

import androidx.compose.runtime.Composer

/**
 * Invented name of Compose's `Updater.set(value, block)` (a member of an inline value class), as
 * the tree's inlined `Layout` calls it with the composer in hand: the node's setter and its value.
 */
object NodeUpdater {
    /** `mutableStateOf(value)` (app.ui.content.TaskCardLambda kind 4 keeps its content in one). */
    fun mutableStateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** The composer's `compoundKeyHash`, as the tree's inlined layouts read it. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun compositeKeyHash(composer: Composer): Int = composer.compoundKeyHash

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        composer.apply(value, block as Any.(Any?) -> Unit)
    }
}
