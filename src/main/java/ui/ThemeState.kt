package ui

import app.theme.TaskColor

/**
 * The app theme's accent colour as its composition local holds it, written from its callers: the
 * local's default is `serialization.ProviderFactory` kind 24, `ThemeState(Theme(ThemeColor.Day))`
 * (`theme.AccentColors.LOCAL`; G6.AppTheme provides the chosen colour), and the tree's
 * `PrimaryButton` (app/compose/util/PrimaryButton.kt, as `theme.AccentColor`) reads its [color]
 * and themes it with the dark flag.
 */
class ThemeState(@JvmField val color: TaskColor)
