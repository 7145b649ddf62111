package N0

import androidx.compose.ui.node.ComposeUiNode

/**
 * R8 holder of `ComposeUiNode.Companion`'s node factory and setters, lettered in declaration order
 * (b Constructor, d SetModifier, f SetResolvedCompositionLocals, g SetMeasurePolicy,
 * j SetCompositeKeyHash).
 */
internal object j_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val f = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val g = ComposeUiNode.SetMeasurePolicy
    @JvmField val j = ComposeUiNode.SetCompositeKeyHash
}
