package sources

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Invented name of the tail of a `remember { MutableInteractionSource() }` that R8 outlined: called with the
 * composer when the slot is empty (app.ui2.ComposeContentLambda kind 5), it makes the source and stores it in
 * the slot, so later compositions read it back.
 */
object SourceFactory {
    fun create(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
