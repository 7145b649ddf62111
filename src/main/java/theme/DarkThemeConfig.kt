package theme

/** The dark mode choice under the name the settings' appearance page uses: the app's [N6.Theme]. */
typealias DarkThemeConfig = N6.Theme
