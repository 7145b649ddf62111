/*
 * TaskColor holding a raw value string and a ThemeColor default, Day unless given.
 */
package app.theme

data class HexaTheme(
    val value: String,
    val defaultColor: ThemeColor = ThemeColor.Day,
) : TaskColor() {

    override fun toString(): String = "Hexa(value=$value, defaultColor=$defaultColor)"
}
