/*
 * Carries only the selected day and returns it as its title.
 */
package app.flow

data class Loading(
    val selectedDay: String
) : PreviewTitle() {
    override fun title(): String = selectedDay
}
