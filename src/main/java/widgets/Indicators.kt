package widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

/** Invented name of Material 3's `CircularProgressIndicator` (indeterminate), with the composer in hand; a null modifier is the default. */
object Indicators {
    @JvmStatic
    fun indicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { CircularProgressIndicator(modifier ?: Modifier) }
}
