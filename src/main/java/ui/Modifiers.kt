package ui

/** Invented name of the empty `Modifier` companion. */
object Modifiers {
    @JvmField
    val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier

    /** Compose UI's `materialize(modifier)` on the composer in hand, as app.ui.content.SwitchingLambda's inlined layouts call it. */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ComposedModifier.materialize(composer, modifier)
}
