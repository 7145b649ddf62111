package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.call

/** The string resource [id] (`stringResource`), with the composer in hand. */
fun getString(composer: Composer, id: Int): String = composer.call { stringResource(id) }
