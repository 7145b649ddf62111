/*
 * Wraps Modifier.semantics for callers that pass the property block as an untyped value, cast back
 * inside the block.
 */
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Invented name of compose-ui's `SemanticsModifierKt`: [semantics] is `Modifier.semantics`. */
object Semantics {
    /**
     * A wrongly typed argument fails only when the block runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (SemanticsPropertyReceiver) -> Unit)(this) }
}
