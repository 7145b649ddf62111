package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A settings section's header as ContentRenderer kind 6 calls it with the composer in hand (in no file). */
object SectionHeaders {
    fun Header(modifier: Modifier?, title: String, composer: Composer, changed: Int) =
        app.ui.content.ContentRendererCalls.sectionHeader(modifier, title, composer, changed)
}
