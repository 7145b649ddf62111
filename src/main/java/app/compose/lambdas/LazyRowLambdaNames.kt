package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.enums.EnumEntries

/** R8's name of a list's `size` as the colour row (LazyRowLambda's first kind) reads it on the theme colours' entries. */
internal fun EnumEntries<*>.e(): Int = size

/**
 * The lazy list's `items(count, key, contentType, itemContent)` under its R8 name as the colour row calls it on `B.j_2`,
 * the item content a composable lambda instance called with (item scope, index).
 */
internal fun LazyListScope.r(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
