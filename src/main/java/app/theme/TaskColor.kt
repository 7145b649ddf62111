package app.theme

/**
 * A task's colour: a [Theme] colour, a [HexaTheme] hex value, or an [UnknownTheme] value that
 * could not be read.
 */
sealed class TaskColor
