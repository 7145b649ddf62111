package theme

import android.content.res.Configuration
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalConfiguration

/** What the tree's timeline screen reads of the theme (`ThemeLocals.localConfig.useDarkTheme`). */
class ThemeConfig(val useDarkTheme: Boolean)

/**
 * The theme's local as the tree's timeline screen reads it. No file provides it; by default it
 * follows the system's night mode, as Compose's `isSystemInDarkTheme` does.
 */
object ThemeLocals {
    @JvmField
    val localConfig = compositionLocalWithComputedDefaultOf {
        ThemeConfig((LocalConfiguration.currentValue.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
    }
}
