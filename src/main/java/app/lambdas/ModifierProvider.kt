package app.lambdas

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

/**
 * The lazy grid item's modifier as the length preset's grid chip (app/ui2/ListContentLambda.java, whose item scope is a
 * `LazyGridItemScope`) takes it: `modifierOf` is `Modifier.animateItem()` in the item's scope.
 */
object ModifierProvider {
    @JvmStatic
    fun modifierOf(scope: LazyGridItemScope): Modifier = with(scope) { Modifier.animateItem() }
}
