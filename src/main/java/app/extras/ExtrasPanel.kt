package app.extras

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import runtime.call

/**
 * The panel app.ui2.ComposeContentLambda kind 7 fades in while the menu's "more" section is open
 * (`ExtrasPanel.panel(fadedModifier, false, state, fullyVisible, composer, 432, 0)`). Written from that call: nothing
 * in the tree shows what the panel draws, what its flag and state hold, so it is only the faded modifier's box.
 */
object ExtrasPanel {
    @Suppress("UNUSED_PARAMETER")
    fun panel(modifier: Modifier, flag: Boolean, state: MutableState<Any?>, visible: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Box(modifier) }
}
