package app.jobs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.Theme
import app.theme.ThemeColor
import colors.resolveTaskColor

/** The app's colour helpers (an R8 merge; written from its callers, with only the members the build calls). */
object IconTextHelper {
    /** The accent colour: the theme's primary, which AppTheme sets from the chosen palette. */
    @JvmStatic
    @Composable
    fun accentColor(): Color = MaterialTheme.colorScheme.primary

    /** A theme colour's swatch in light or dark (its palette's primary), packed as Java reads a Color. */
    @JvmStatic
    fun colorFor(color: ThemeColor, darkTheme: Boolean): Long = resolveTaskColor(Theme(color), darkTheme).value.toLong()
}
