@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The list's and the grid's scroll positions are private to foundation: a read of them from here
 * makes kotlinc write an accessor into foundation's class, which it refuses. ActionInvoker's kinds
 * 2 and 12 (R8's copy of foundation's item-provider lambdas) read the nearest range through these,
 * from foundation's own internal `nearestRange`.
 */
class NearestRangePosition(val nearestRangeState: State<IntRange>)

val LazyListState.scrollPosition: NearestRangePosition
    get() = NearestRangePosition(derivedStateOf { nearestRange })

val LazyGridState.scrollPosition: NearestRangePosition
    get() = NearestRangePosition(derivedStateOf { nearestRange })
