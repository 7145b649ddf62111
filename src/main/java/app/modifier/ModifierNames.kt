package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import p0.materializeModifier

// Invented names of Compose UI's Modifier and Alignment statics, as the planner's input bar
// (app.ai.suggestions.MediaContent) reads them.

/** `Alignment.Companion`'s alignments. */
object Alignments {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** `ComposedModifierKt`: [materialize] is `Composer.materializeModifier`. */
object ComposedModifier {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materializeModifier(modifier)
}

/** The empty `Modifier` (its companion). */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier

    /** The same, under the name app/ui3/TopBarActions.kt reads it by. */
    @JvmField
    val INSTANCE: Modifier = Modifier
}
