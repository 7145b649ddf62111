package headers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

/** A section's title with the composer in hand (app.paywall.AnimatedVisibilityContent): app.components' header. */
object Headers {
    fun SectionHeader(modifier: Modifier?, title: String, composer: Composer, changed: Int) =
        composer.call { app.components.SectionHeader(modifier, title) }
}
