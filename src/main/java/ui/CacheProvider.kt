package ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.glance.color.DynamicThemeColorProviders
import providers.ProviderState

/**
 * The inbox widget row's background colour as a composition local (app.inbox.PaywallSectionLambda
 * variant 0 reads `CacheProvider.LOCAL` and paints the row with its value; in no file: written from
 * it). The widgets' theme (theming.ThemeHelpers.applyTheme) provides it from the task colour's
 * scheme; outside it, the system theme's surface variant.
 */
object CacheProvider {
    @JvmField
    val LOCAL = staticCompositionLocalOf { ProviderState(DynamicThemeColorProviders.surfaceVariant) }
}
