package node

/** Invented name of `ComposeUiNode.Companion`'s node factory and setters, as app/ui/content's inlined layouts read them: [nodes.NodeSetters]. */
typealias NodeSetters = nodes.NodeSetters
