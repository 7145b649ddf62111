/*
 * TaskColor holding a raw value string and a ThemeColor default, printed as Unknown(...).
 */
package app.theme

data class UnknownTheme(
    val value: String,
    val defaultColor: ThemeColor = ThemeColor.Day,
) : TaskColor() {

    override fun toString(): String = "Unknown(value=$value, defaultColor=$defaultColor)"
}
