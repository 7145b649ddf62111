package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.call

/** PaywallItems' string lookup with the composer in hand: `stringResource(id)`. */
object Strings {
    fun resolve(composer: Composer, id: Int): String = composer.call { stringResource(id) }
}
