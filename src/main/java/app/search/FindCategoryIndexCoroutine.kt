/*
 * Binary-searches the category start positions for the last one at or before the current scroll
 * offset. It stores that position in the int state, and passes it with the list state to a static
 * helper unless it is already among the selected indices.
 */
package app.search

import B.J_2
import B.f
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

class FindCategoryIndexCoroutine(
    private val indices: ArrayList<Int>,
    private val listState: J_2,
    private val scrollOffsetState: State<Int>,
    private val indexState: MutableIntState,
    private val selectedIndicesState: State<List<Int>>
) {
    suspend fun run() {
        val v = scrollOffsetState.value
        // last category whose start position is at or before v
        var lo = 0
        var hi = indices.size - 1
        var res = -1
        while (lo <= hi) {
            // indices must be sorted ascending for this search; e.g. indices [0, 5, 12] and v = 7
            // end with res = 1.
            val mid = (hi - lo) / 2 + lo
            if (indices[mid] <= v) {
                res = mid
                lo = mid + 1
            } else {
                hi = mid - 1
            }
        }
        // res stays -1 when indices is empty or v is before the first start, and that -1 is still
        // stored and checked below.
        indexState.intValue = res
        val selectedIndices = selectedIndicesState.value
        if (!selectedIndices.contains(res)) {
            J_2.f(listState, res)
        }
    }
}
