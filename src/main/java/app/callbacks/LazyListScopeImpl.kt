package app.callbacks

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Invented name of foundation's LazyListScope implementation (its `LazyListIntervalContent`), as the
 * category tab row (app/lambdas/CategoryTabRow.kt) casts its list to it: the public LazyListScope.
 */
typealias LazyListScopeImpl = androidx.compose.foundation.lazy.LazyListScope

/**
 * `items(count, key, contentType, itemContent)` as the tab row calls it, with the key's and content
 * type's lambdas as kotlinc makes them and the item content a composable lambda instance called with
 * (item scope, index).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScopeImpl.items(count: Int, key: (Int) -> Any?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key as (Int) -> Any, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
