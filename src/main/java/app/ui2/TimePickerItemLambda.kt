/*
 * Emits one Compose layout node whose modifier carries a graphics layer built from a state object,
 * then places caller-supplied content inside it along with a color value and a text style. The
 * public constructor fixes kind to 1 and stores the state, the Long, the style and the content for
 * invoke to read back. invoke runs as a composable lambda taking a modifier, the composer and
 * change flags: it either skips its group or emits the node and its content.
 */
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
     * The Long is stored as duration and the TextStyle as callback; both, with the content in
     * items, are handed on unchanged when the content is composed.
     */
    constructor(
        state: r.v0_2,
        duration: Long,
        callback: TextStyle,
        items: Function2<*, *, *>,
    ) : this(
        1,
        duration,
        state,
        callback,
        items,
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        val composer = p2 as Composer
        when (kind) {
            else -> {
                val modifier = p1 as Modifier
                var flags = p3
                // When the caller left the modifier's change bits unset, the composer is asked
                // directly: 4 marks it changed and 2 marks it the same, so flags 0 with an
                // unchanged modifier become 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(modifier)) 4 else 2)
                }
                // The group may be skipped only when the masked flags equal 18, that is, an
                // unchanged modifier (2) plus bit 16 with bit 0 clear; flags 2 give 2, which
                // differs from 18, so the node is emitted.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val animationState = state as r.v0_2
                    val stateChanged = composer.changed(animationState)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is cached in the slot table and rebuilt only when the state
                    // instance changes or nothing was remembered yet, so recompositions reuse the
                    // same block.
                    if (stateChanged || layerBlock === Composer.Empty) {
                        layerBlock = b0.p0_2(animationState, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layered = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                    val measurePolicy = z.p_2.d(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(layered)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A fresh node is created only while inserting; otherwise the node already at
                    // this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.C(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    d0.b_2.C(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered one, which avoids repeating the write on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    d0.b_2.C(composer, ComposeUiNode.SetModifier, materialized)
                    // Provides the content color and text style to the wrapped content
                    b0.u0_2.b(duration, callback as TextStyle, items as Function2<*, *, *>, composer, 0)
                    // Must pair with startReusableNode above, so that later siblings are not
                    // attached inside this node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
