/*
 * Carries only the selected day and returns it as its title.
 */
package app.flow

data class Empty(
    val selectedDay: String
) : PreviewTitle() {
    override fun title(): String = selectedDay
}
