// TimePickerItemLambda kind 0 (the grid chip), moved as it stands out of app/ui2/TimePickerItemLambda.kt, whose kind 1 (a copy of
// Material 3's top app bar title box) stays out of the build.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import app.common.CommonLambdas

/** Grid item chip content (kind 0) and a layered box providing color and text style to its content (kind 1). */
class TimePickerItemLambda private constructor(
    val kind: Int,
    val duration: Long,
    val state: State<*>,
    val callback: Any?,
    val items: Any?,
) : (Any?, Any?, Int) -> Unit {
    /**
     * Callers outside the class can build only the grid chip: this constructor fixes kind at 0,
     * and the private constructor is the only way to set another kind.
     */
    constructor(
        duration: Long,
        state: MutableState<Any?>,
        callback: (Int) -> Unit,
        items: List<Any?>,
    ) : this(
        0,
        duration,
        state,
        callback,
        items,
    )

    /**
     * p2 is always cast to Composer and p3 carries Compose's changed bits; a kind other than 0
     * falls through the when and draws nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        val composer = p2 as Composer
        when (kind) {
            0 -> {
                val scope = p1 as C.n_2
                // When the bits under mask 6 of p3 are clear, the caller left the scope's state
                // open, so it is checked here: p3 = 0 with an unchanged scope gives 2, and a
                // changed scope gives 4.
                val flags = if ((p3 and 6) == 0) p3 or (if (composer.changed(scope)) 4 else 2) else p3
                // Masking with 0x13 and matching 18 skips only when the scope is unchanged: flags
                // 18 skip, while flags 20 mask to 16, so a changed scope recomposes.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = with(scope) { Modifier.animateItem() }
                val colors = V.C2_2.a(duration, 0L, composer, 8183)
                composer.startReplaceGroup(-1716972240)
                var onClick = composer.rememberedValue()
                // The click lambda is made once and kept by the composer across recompositions, so
                // the chip receives the same instance each time.
                if (onClick === Composer.Empty) {
                    onClick = CommonLambdas(15)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val chipState = state as MutableState<Any?>
                // Label and trailing content are handed the same chipState, so both work on one
                // value.
                V.u0_2.e(
                    false,
                    onClick as () -> Unit,
                    l0.d_2.e(-2061202900, ChipLabelContent(chipState, 0), composer),
                    modifier,
                    false,
                    null,
                    null,
                    l0.d_2.e(
                        -1508157071,
                        ChipTrailingContent(callback as (Int) -> Unit, items as List<Any?>, chipState, 1),
                        composer,
                    ),
                    null,
                    colors,
                    null,
                    null,
                    null,
                    composer,
                    12583350,
                    0,
                )
            }
        }
    }
}
