package theme

/** The dark mode as the tree's PrimaryButton reads it (`DarkModes.LOCAL`, `.enabled`): the theme's ThemeConfig. */
typealias DarkMode = ThemeConfig

/** Whether the dark theme is on. */
val ThemeConfig.enabled: Boolean get() = useDarkTheme

/** The dark mode's local (invented name): the app theme's own, ThemeLocals.localConfig, which G6.AppTheme provides. */
object DarkModes {
    @JvmField
    val LOCAL = ThemeLocals.localConfig
}
