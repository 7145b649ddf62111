package app.ui.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

/** PaywallItems' spacer with the composer in hand: foundation's `Spacer(modifier)`. */
object LayoutHelpers {
    fun spacer(composer: Composer, modifier: Modifier) = composer.call { Spacer(modifier) }
}
