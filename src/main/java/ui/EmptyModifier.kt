package ui

/** The empty `Modifier` (its companion) under the Java name the tree's Kotlin reads, `EmptyModifier.INSTANCE`. */
object EmptyModifier {
    val INSTANCE: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}
