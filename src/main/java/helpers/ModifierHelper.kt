@file:JvmName("ModifierHelper")
package helpers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * The two-argument modifier builder that app.ai.suggestions.TextLambda kind 4 calls
 * (`ModifierHelper.composed(Modifier, callback)`) over its remembered `blocks.ModifierCallback`.
 * No file shows which modifier it is; written as the plainest one of that shape that changes nothing
 * the text draws: the modifier with a semantics block running the callback on its receiver.
 */
fun composed(modifier: Modifier, properties: (Any?) -> Unit): Modifier =
    modifier.semantics { properties(this) }
