package theme

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The app's accent colour as the tree's PrimaryButton reads it (`AccentColors.LOCAL`), packed. */
class AccentColor(val color: Long)

/**
 * The accent's local (invented name; no file holds it): the app's theme (G6.AppTheme) makes the
 * chosen theme colour its scheme's primary, so the accent is read from the scheme in force.
 */
object AccentColors {
    @JvmField
    val LOCAL = compositionLocalWithComputedDefaultOf { AccentColor(LocalColorScheme.currentValue.primary.value.toLong()) }
}
