@file:OptIn(InternalComposeApi::class)

package extras

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The theme's colours the tree reads with the composer in hand (written: no file holds them). */
object ThemeColors {
    /** The secondary text colour: the scheme's `onSurfaceVariant`, packed. */
    fun secondaryText(composer: Composer): Long = composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong()

    /**
     * A colour for the theme in force, as the tree's PrimaryButton asks it of its accent (variant 0,
     * the dark flag): the app's theme (G6.AppTheme) already gives the accent for the dark or light
     * scheme, so it is the colour as handed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun themedColor(variant: Int, color: Long, composer: Composer, dark: Boolean): Long = color
}
