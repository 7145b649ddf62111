@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Invented name of foundation's `RowScopeInstance` (read as `RecomposeScope.instance`), for `weight`. */
object RecomposeScope {
    @JvmField
    val instance = RowScopeWeight
}

/** `RowScopeInstance.weight(modifier, weight, fill)` as R8 left the member extension. */
object RowScopeWeight {
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
}
