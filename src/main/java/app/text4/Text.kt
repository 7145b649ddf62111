/*
 * Holds a literal title that ContentMapper resolves to its value unchanged.
 */
package app.text4

data class Text(val value: String) : TaskTitle()
