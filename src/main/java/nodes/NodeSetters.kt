package nodes

import androidx.compose.ui.node.ComposeUiNode

/** Invented name of `ComposeUiNode.Companion`'s node factory and setters, as an inlined `Box` reads them. */
object NodeSetters {
    @JvmField
    val factory: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier

    /** [factory] under the name app/ui/content's inlined layouts read (node.NodeSetters). */
    @JvmField
    val createNode: () -> Any = factory

    /** [setLocalMap] under the name app/ui/content's inlined layouts read. */
    @JvmField
    val setCompositionLocals: Function2<*, *, *> = setLocalMap

    /** [factory] under the name the tree's timeline pager's inlined column reads. */
    @JvmField
    val constructor: () -> Any = factory

    /** [factory] under the name app.ui.content.SwitchingLambda's inlined layouts read (node.NodeSetters). */
    @JvmField
    val nodeFactory: () -> Any = factory
}
