/*
 * Carries the tasks for a selected day and returns that day as its title.
 */
package app.flow

data class Data(
    val selectedDay: String,
    val tasks: List<InboxTaskViewEntity>
) : PreviewTitle() {
    override fun title(): String = selectedDay
}
