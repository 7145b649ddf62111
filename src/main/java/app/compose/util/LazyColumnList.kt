package app.compose.util

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * Foundation's LazyColumn as the tree's screens call it with the composer in hand (the R8 merge
 * ComposeUtilsKt.kt holds a copy of its body): a set `defaults` bit takes the library's default.
 */
@Suppress("UNCHECKED_CAST")
fun LazyColumnList(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reversed: Boolean,
    arrangement: Arrangement.Vertical?, alignment: Alignment.Horizontal?, fling: FlingBehavior?, scrollEnabled: Boolean,
    overscroll: Any?, content: ((Any?) -> Unit)?, composer: Composer?, changed: Int, defaults: Int,
) = composer!!.call<Unit> {
    val reverse = (defaults and 8) == 0 && reversed
    LazyColumn(
        modifier ?: Modifier,
        state ?: rememberLazyListState(),
        contentPadding ?: PaddingValues(0.dp),
        reverse,
        arrangement ?: if (!reverse) Arrangement.Top else Arrangement.Bottom,
        alignment ?: Alignment.Start,
        fling ?: ScrollableDefaults.flingBehavior(),
        (defaults and 128) != 0 || scrollEnabled,
    ) { content?.invoke(this) }
}
