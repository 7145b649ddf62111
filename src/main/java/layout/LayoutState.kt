package layout

/** Invented name of `androidx.compose.ui.node.LayoutNode.LayoutState`. */
internal typealias LayoutState = androidx.compose.ui.node.LayoutNode.LayoutState
