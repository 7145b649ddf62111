package theme

import android.content.res.Configuration
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalConfiguration

/** What the tree's timeline screen reads of the theme (`ThemeLocals.localConfig.useDarkTheme`). */
class ThemeConfig(val useDarkTheme: Boolean)

/**
 * The theme's local as the tree's timeline screen reads it. The app's theme (G6.AppTheme) provides
 * the appearance setting's dark flag; outside it, it follows the system's night mode, as Compose's
 * `isSystemInDarkTheme` does.
 */
object ThemeLocals {
    @JvmField
    val localConfig = compositionLocalWithComputedDefaultOf {
        ThemeConfig((LocalConfiguration.currentValue.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
    }
}
