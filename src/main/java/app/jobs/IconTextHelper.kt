package app.jobs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colour helpers (an R8 merge; written from its callers, with only the members the build calls). */
object IconTextHelper {
    /** The accent colour: the theme's primary, which AppTheme sets from the chosen palette. */
    @JvmStatic
    @Composable
    fun accentColor(): Color = MaterialTheme.colorScheme.primary
}
