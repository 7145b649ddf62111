package N0

import androidx.compose.ui.node.ComposeUiNode

/** R8 name of the type of `ComposeUiNode.SetCompositeKeyHash`. */
internal typealias h = ComposeUiNode.(Int) -> Unit
