package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/** R8 name of Compose UI's LayoutModifierKt; [b] is `modifier.layout(measure)`, the measure lambda first. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(measure: Function3<*, *, *, *>, modifier: Modifier): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** The same `modifier.layout(measure)`, the modifier first (app/flow2/Chart.kt). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** `modifier.onGloballyPositioned(onPositioned)` (app/ui2/NavigationContentAppKinds.kt kind 3). */
    @JvmStatic
    fun d(modifier: Modifier, onPositioned: (Any?) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)
}
