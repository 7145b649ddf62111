package app.ui.content

/** User picked a custom hex color. */
internal data class CustomColorSelected(val hex: String) : EditorAction
