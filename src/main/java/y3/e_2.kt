package y3

/** R8 class holding code it outlined from the app and its libraries. Only the called members stand here. */
object e_2 {
    /** Kotlin's `compareValues` of two ints (Intrinsics.compare). */
    @JvmStatic
    fun x(a: Int, b: Int): Int = a.compareTo(b)

    /** foundation's `LazyVerticalGrid(...)`, its composer and masks passed on as the caller gives them. */
    @JvmStatic
    fun l(
        columns: androidx.compose.foundation.lazy.grid.GridCells,
        modifier: androidx.compose.ui.Modifier?,
        state: androidx.compose.foundation.lazy.grid.LazyGridState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
        content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = LazyVerticalGridCall.call(
        columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
        flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, changed1, defaults,
    )
}
