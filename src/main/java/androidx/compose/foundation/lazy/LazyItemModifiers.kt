package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

/**
 * The static `b(scope, modifier)` the editor's lambdas call on R8's `LazyItemScope` (`a_2`, a
 * typealias, which cannot hold it): `animateItem()` with its defaults, as the lazy list places the item.
 */
object LazyItemModifiers {
    @JvmStatic
    fun b(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
