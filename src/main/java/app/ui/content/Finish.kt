/*
 * Navigation event that carries a day string in goToDay.
 */
package app.ui.content

data class Finish(
    val goToDay: String
) : NavEvent()
