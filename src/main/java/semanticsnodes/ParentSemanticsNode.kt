package semanticsnodes

/** Invented name of `androidx.compose.material3.internal.ParentSemanticsNode`. */
internal typealias ParentSemanticsNode = androidx.compose.material3.internal.ParentSemanticsNode
