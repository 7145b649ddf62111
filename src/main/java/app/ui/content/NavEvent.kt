package app.ui.content

/**
 * A navigation event of the task editor (Finish: close the editor and open a day). Written from
 * its subclasses.
 */
sealed class NavEvent {
    /** No navigation pending (also what a cancelled answer dialog goes back to). */
    object None : NavEvent()

    /** Ask which occurrences of the recurring task a change applies to. */
    object ShowAnswerDialog : NavEvent()

    /** The day or date of a recurring task changed with no answer yet: ask about the series. */
    object ShowSeriesDialog : NavEvent()

    /** The view model's name for [Finish]: close the editor and open the day. */
    typealias Close = Finish
}
