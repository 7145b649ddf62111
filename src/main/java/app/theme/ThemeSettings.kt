package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

/*
 * The theme settings the tree's timeline day reads (`LocalThemeSettings.current.appearance`, a
 * [CustomAppearance] of the [AppStyle.Classic] style drawing a selected day in the primary colour);
 * written from that call. The build's theme (G6.AppTheme) keeps only the dark mode and the colour, no
 * style, so it provides none: the appearance is null and a selected day that is not today is drawn in
 * the surface's text colour.
 */
class ThemeSettings(val appearance: Any?)

val LocalThemeSettings = staticCompositionLocalOf { ThemeSettings(null) }

class CustomAppearance(val style: AppStyle)

enum class AppStyle { Classic }
