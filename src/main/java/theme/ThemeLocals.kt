package theme

import androidx.compose.runtime.staticCompositionLocalOf
import serialization.ProviderFactory

/** What the tree's timeline screen reads of the theme (`ThemeLocals.localConfig.useDarkTheme`). */
class ThemeConfig(val useDarkTheme: Boolean)

/**
 * The theme's local as the tree's timeline screen reads it. The app's theme (G6.AppTheme) provides
 * the appearance setting's dark flag; outside it, the tree's default: `ProviderFactory` kind 23,
 * `ThemeConfig(false)` (light).
 */
object ThemeLocals {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val localConfig = staticCompositionLocalOf(ProviderFactory(23) as () -> ThemeConfig)
}
