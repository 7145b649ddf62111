/*
 * Only variant 0 composes anything: it remembers a click lambda over contentState and passes it,
 * showDateChips and SuggestionContents.buttonContent to MaterialHelpers.iconButton. Any other
 * variant returns Unit without touching the composer.
 */
package app.ai.suggestions

import callbacks.StateUpdateLambda
import material.MaterialHelpers
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState

// Composable lambda; variant selects which body runs.
class VisibilityContent(
    val showDateChips: Boolean,
    val contentState: MutableState<*>,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1069019296)
                var remembered = composerImpl.rememberedValue()
                // Remembered with no keys, so the first click lambda is kept for the life of this
                // slot, even if a different contentState instance is passed later.
                if (remembered === ComposerCompanion.empty) {
                    remembered = StateUpdateLambda(contentState, 18)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Any?
                composerImpl.end(false)
                val buttonContent = SuggestionContents.buttonContent
                MaterialHelpers.iconButton(onClick, null, showDateChips, null, null, null, buttonContent, composerImpl, 1572870, 58)
            }
        }
        return Unit
    }
}
