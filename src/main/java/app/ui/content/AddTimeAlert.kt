package app.ui.content

import org.joda.time.LocalTime

/** Add a time alert. */
internal data class AddTimeAlert(val time: LocalTime) : EditorAction
