package app.jobs

import app.theme.HexaTheme
import app.theme.TaskColor
import app.theme.Theme
import app.theme.ThemeColor
import app.theme.UnknownTheme

/**
 * How a task's colour is stored: a theme colour by its name ("day", "night", "nature",
 * "classic"), a custom colour by its hex text ("#..."), any other text as it was read.
 */
object UiHelpers {
    @JvmStatic
    fun colorToString(color: TaskColor): String = when (color) {
        is Theme -> color.color.name.lowercase()
        is HexaTheme -> color.value
        is UnknownTheme -> color.value
    }

    @JvmStatic
    fun colorFromString(value: String): TaskColor =
        ThemeColor.entries.firstOrNull { it.name.lowercase() == value }?.let { Theme(it) }
            ?: if (value.startsWith("#")) HexaTheme(value) else UnknownTheme(value)

    /** A stored colour text read as a task colour (the UI mappers' name for [colorFromString]). */
    @JvmStatic
    fun parseColor(value: String): TaskColor = colorFromString(value)
}
