package builder

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.call

/**
 * The list builder app.ui2.ComposeContentLambda kind 19 remembers, clears, fills through its first capture and then
 * shows in an [ItemHost] (`builder.content(host, composer, 0)`). Written from that kind (no file holds it): the
 * entries are composable pieces, shown one under the other.
 */
class ItemBuilder {
    val entries: MutableList<@Composable () -> Unit> = mutableListOf()

    /** The entries in a column, in the order they were added (the composer in hand, as the kind calls it). */
    @Suppress("UNUSED_PARAMETER")
    fun content(host: ItemHost, composer: Composer, changed: Int) = composer.call {
        Column { entries.forEach { it() } }
    }
}

/** Where app.ui2.ComposeContentLambda kind 19 shows an [ItemBuilder]'s entries; the kind reads no member of it. */
class ItemHost
