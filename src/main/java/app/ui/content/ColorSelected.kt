package app.ui.content

import app.theme.ThemeColor

/** User selected a preset theme color. */
internal data class ColorSelected(val themeColor: ThemeColor) : EditorAction
