package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colours the account page's rows read (account.presentation.sectionRowContent). */
class DesignTokens(val primaryColor: Color, val secondaryColor: Color)

/**
 * The design tokens as the account page's rows read them (`LocalDesignTokens.current`); no file
 * holds them, so they are the app theme's primary and secondary colours.
 */
object LocalDesignTokens {
    val current: DesignTokens
        @Composable
        @ReadOnlyComposable
        get() = DesignTokens(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary)
}
