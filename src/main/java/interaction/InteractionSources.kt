package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Invented name of the outlined tail of a `remember { MutableInteractionSource() }` (app.ui.content.TaskTextFieldLambda
 * kind 0 calls it with the composer while the slot is empty): it makes the source and stores it in the slot.
 */
object InteractionSources {
    fun rememberNew(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
