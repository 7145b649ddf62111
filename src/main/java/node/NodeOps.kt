package node

/** Invented name of `ComposeUiNode.Companion`'s node factory and setters, as app.ui2.ComposeContentLambda's inlined layouts read them: [nodes.NodeSetters]. */
object NodeOps {
    @JvmField
    val factory: () -> Any = nodes.NodeSetters.factory

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = nodes.NodeSetters.setMeasurePolicy

    @JvmField
    val setLocals: Function2<*, *, *> = nodes.NodeSetters.setLocalMap

    @JvmField
    val setKeyHash: Function2<*, *, *> = nodes.NodeSetters.setCompositeKeyHash

    @JvmField
    val setModifier: Function2<*, *, *> = nodes.NodeSetters.setModifier
}
