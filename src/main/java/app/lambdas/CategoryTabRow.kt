package app.lambdas

import app.callbacks.LazyListScope
import app.callbacks.LazyListScopeImpl
import app.callbacks.items
import app.keys.IndexedMapper
import app.lists.IndexedListLambda
import app.runtime.StateHolder
import app.search.SearchLists
import app.search.groups
import app.ui.compose2.ComposableLambda
import app.wheelpicker.WheelPickerItemContent
import kotlinx.coroutines.CoroutineScope

/**
 * The symbol picker's category tab row: kind 8 of the R8 merge app/lambdas/MultiplexLambda.kt, moved
 * as it stands (the merge stays out). Run on the picker's LazyRow, it adds one tab a category of the
 * grouped symbols ([captured1]), keyed by the category; each tab is the tree's CategoryTabItem
 * (through WheelPickerItemContent), with the selected tab ([captured2]), the scope ([captured3]) and
 * the symbols' grid state ([captured4]) it scrolls. The picker (app.common.CommonUi) makes it as
 * `CategoryTabRow(symbols, selectedTab, coroutineScope, gridState, 8)`.
 */
class CategoryTabRow(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments", "IncorrectFormatting")
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            8 -> {
                val items = p as LazyListScope

                val filter = captured1 as SearchLists

                // The group keys are taken in the map's iteration order, and the same list backs
                // the keys, content types and item content so that each index means the same group
                // throughout.
                val sortedKeys = filter.groups.keys.toList()

                val content1 = IndexedMapper(19)
                val content2 = IndexedMapper(20)
                val size = sortedKeys.size
                val key = IndexedListLambda(22, content1, sortedKeys)
                val contentType = IndexedListLambda(23, content2, sortedKeys)
                val itemContent = WheelPickerItemContent(
                    sortedKeys,
                    filter,
                    captured2 as StateHolder,
                    captured3 as CoroutineScope,
                    captured4 as ItemSelectionHandler,
                )
                (items as LazyListScopeImpl).items(
                    size,
                    key,
                    contentType,
                    ComposableLambda(802480018, itemContent, true),
                )
            }
        }
        return Unit
    }
}
