package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

/** A list section's title (app.components' header), with the composer in hand. */
fun SectionHeader(modifier: Modifier?, title: String, composer: Composer, changed: Int) =
    composer.call { app.components.SectionHeader(modifier, title) }
