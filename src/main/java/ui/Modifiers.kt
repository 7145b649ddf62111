package ui

/** Invented name of the empty `Modifier` companion. */
object Modifiers {
    @JvmField
    val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
