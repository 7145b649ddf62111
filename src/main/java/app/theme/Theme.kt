/*
 * TaskColor variant wrapping a single ThemeColor, with data-class equality and copy.
 */
package app.theme

data class Theme(val color: ThemeColor) : TaskColor()
