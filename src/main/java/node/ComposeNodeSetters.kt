package node

import androidx.compose.ui.node.ComposeUiNode

/** Invented name of `ComposeUiNode.Companion`'s node factory and setters, as an inlined `Layout` reads them. */
object ComposeNodeSetters {
    @JvmField
    val constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocals: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
}
