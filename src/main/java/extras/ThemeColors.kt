@file:OptIn(InternalComposeApi::class)

package extras

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The theme's colours the tree reads with the composer in hand (written: no file holds them). */
object ThemeColors {
    /** The secondary text colour: the scheme's `onSurfaceVariant`, packed. */
    fun secondaryText(composer: Composer): Long = composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong()
}
