package app.ui.content

/**
 * A navigation event of the task editor (Finish: close the editor and open a day). Written from
 * its subclasses.
 */
sealed class NavEvent : EditorUiEvent() {
    /** No navigation pending (also what a cancelled answer dialog goes back to). */
    object None : NavEvent()

    /** Ask which occurrences of the recurring task a change applies to. */
    object ShowAnswerDialog : NavEvent()

    /** The day or date of a recurring task changed with no answer yet: ask about the series. */
    object ShowSeriesDialog : NavEvent()

    /** The view model's name for [Finish]: close the editor and open the day. */
    typealias Close = Finish
}

/**
 * The screen's name for the editor's navigation events ([EditorEventCollector]): its only kind is
 * [NavEvent]; [NoNavEvent] is none pending, [Dismiss] asks which occurrences a save applies to and
 * [Retry] says that a recurring task's day changes only this occurrence.
 */
sealed class EditorUiEvent {
    typealias Finish = app.ui.content.Finish
}

typealias NoNavEvent = NavEvent.None
typealias Dismiss = NavEvent.ShowAnswerDialog
typealias Retry = NavEvent.ShowSeriesDialog

/** The day that [Finish] opens, as the screen hands it to the home entry ("fromEditor"). */
val Finish.payload: String get() = goToDay

/** The view model's navigation events, under the screen's name. */
val EditorViewModel.events get() = _saveState
