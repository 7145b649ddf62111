package theming

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.color.colorProviders
import androidx.glance.unit.ColorProvider
import app.theme.TaskColor
import G6.appColorScheme
import N6.Theme
import providers.ProviderState
import runtime.call
import ui.CacheProvider

/**
 * The widgets' theme (app.inbox.PaywallContentLambda themes each widget's content with it; in no
 * file: written from that caller, after the app's theme G6.AppTheme): whether the stored dark-theme
 * choice makes the widget dark, and Glance's theme of the chosen colour's scheme.
 */
object ThemeHelpers {
    /** Dark when the choice says so, or, following the system, when the widget's context is in night mode. */
    @JvmStatic
    fun isDarkTheme(theme: Theme, composer: androidx.compose.runtime.Composer): Boolean = when (theme) {
        Theme.LIGHT -> false
        Theme.DARK -> true
        Theme.FOLLOW_SYSTEM -> {
            val context = composer.call { LocalContext.current }
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }

    /**
     * Glance's theme over the colour scheme of [color] (G6.appColorScheme, light or dark); the
     * inbox widget's rows (ui.CacheProvider) take its surface variant as their background.
     */
    @JvmStatic
    @Composable
    fun applyTheme(darkTheme: Boolean, color: TaskColor, content: @Composable () -> Unit) {
        val scheme = appColorScheme(color, darkTheme)
        val colors = colorProviders(
            primary = ColorProvider(scheme.primary),
            onPrimary = ColorProvider(scheme.onPrimary),
            primaryContainer = ColorProvider(scheme.primaryContainer),
            onPrimaryContainer = ColorProvider(scheme.onPrimaryContainer),
            secondary = ColorProvider(scheme.secondary),
            onSecondary = ColorProvider(scheme.onSecondary),
            secondaryContainer = ColorProvider(scheme.secondaryContainer),
            onSecondaryContainer = ColorProvider(scheme.onSecondaryContainer),
            tertiary = ColorProvider(scheme.tertiary),
            onTertiary = ColorProvider(scheme.onTertiary),
            tertiaryContainer = ColorProvider(scheme.tertiaryContainer),
            onTertiaryContainer = ColorProvider(scheme.onTertiaryContainer),
            error = ColorProvider(scheme.error),
            errorContainer = ColorProvider(scheme.errorContainer),
            onError = ColorProvider(scheme.onError),
            onErrorContainer = ColorProvider(scheme.onErrorContainer),
            background = ColorProvider(scheme.background),
            onBackground = ColorProvider(scheme.onBackground),
            surface = ColorProvider(scheme.surface),
            onSurface = ColorProvider(scheme.onSurface),
            surfaceVariant = ColorProvider(scheme.surfaceVariant),
            onSurfaceVariant = ColorProvider(scheme.onSurfaceVariant),
            outline = ColorProvider(scheme.outline),
            inverseOnSurface = ColorProvider(scheme.inverseOnSurface),
            inverseSurface = ColorProvider(scheme.inverseSurface),
            inversePrimary = ColorProvider(scheme.inversePrimary),
        )
        GlanceTheme(colors = colors) {
            CompositionLocalProvider(CacheProvider.LOCAL provides ProviderState(colors.surfaceVariant), content = content)
        }
    }
}
