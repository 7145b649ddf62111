package r

/**
 * R8 lambda group `r.V_2`; kind 1 is the chart's side effect over its state (app/flow2/Chart.kt): after each
 * composition it drops a touch position that lies past the points' count. Its body is not in the tree.
 */
class V_2(private val state: s6.h, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1 && state.values.value.size < 2) state.touched.value = null
    }
}
