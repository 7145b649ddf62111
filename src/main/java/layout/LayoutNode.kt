package layout

/** Invented name of `androidx.compose.ui.node.LayoutNode`. */
internal typealias LayoutNode = androidx.compose.ui.node.LayoutNode
