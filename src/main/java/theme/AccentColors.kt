package theme

import androidx.compose.runtime.staticCompositionLocalOf
import serialization.ProviderFactory
import ui.ThemeState

/** The app's accent colour as the tree's PrimaryButton reads it (`AccentColors.LOCAL`, `.color`): the theme's ThemeState. */
typealias AccentColor = ThemeState

/**
 * The accent's local (invented name; no file holds it): its default is ProviderFactory kind 24,
 * `ThemeState(Theme(ThemeColor.Day))`; the app's theme (G6.AppTheme) provides the chosen colour.
 */
object AccentColors {
    @JvmField
    val LOCAL = staticCompositionLocalOf(ProviderFactory(24) as () -> AccentColor)
}
